/*
 * Checks CallbackHandler's error correction over the 64-element field: zxing's encoder adds ten
 * check symbols to ten data symbols, three symbols are corrupted, and the data symbols must come
 * back unchanged.
 */
package app.callback;

import static org.junit.Assert.assertArrayEquals;

import com.google.zxing.common.reedsolomon.GenericGF;
import com.google.zxing.common.reedsolomon.ReedSolomonEncoder;

import org.junit.Test;

import java.util.Arrays;

import app.core.CallbackHandler;

public class CallbackAdapterTest {

    @Test
    public void correctErrorsRepairsACorruptedCodeword() throws Exception {
        int[] codeword = {12, 40, 3, 63, 0, 17, 22, 5, 9, 31, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
        new ReedSolomonEncoder(GenericGF.MAXICODE_FIELD_64).encode(codeword, 10);
        byte[] bytes = new byte[codeword.length];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) codeword[i];
        }
        byte[] received = bytes.clone();
        // Two errors fall in the data part and one in the check part, within the five that ten
        // check symbols can correct.
        received[1] ^= 0x15;
        received[6] ^= 0x3f;
        received[14] ^= 0x01;

        // Mode 5 builds the CallbackAdapter over the 64-element field.
        new CallbackHandler(5).correctErrors(received, 0, 10, 10, 0);

        assertArrayEquals(Arrays.copyOf(bytes, 10), Arrays.copyOf(received, 10));
    }
}
