// Stand-in for the ad adapter's error wrapper handed to the mediation receiver.
package gdt;

import com.qq.e.comm.util.AdError;

public class AdErrorWrapper {
    public final int code;
    public final String message;

    public AdErrorWrapper(AdError adError) {
        this.code = adError != null ? adError.getErrorCode() : -1;
        this.message = adError != null ? adError.getErrorMsg() : null;
    }
}
