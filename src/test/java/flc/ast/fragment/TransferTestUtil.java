/*
 * Helpers for the transfer tests: they find fragments, tap list rows, run the main looper until a
 * condition holds, decode a QR image with ZXing and collect views by type. sendAndReceive combines
 * them into a full hand-off. It reads the sender's address from the QR code it shows and checks
 * that the address belongs to this machine. It then feeds that address straight to the scanner
 * started from home and runs the main thread until both progress popups close. Finally it checks
 * the progress bars and compares each received file byte for byte.
 */
package flc.ast.fragment;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.FileIOUtils;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.io.File;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import flc.ast.PhoneProvider;
import flc.ast.TestUtil;
import flc.ast.activity.FileScanQrActivity;
import flc.ast.activity.FileSendShowQrActivity;
import flc.ast.popup.TransferReceiverPopup;
import flc.ast.popup.TransferSendPopup;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** What the transfer tests share: the phone's pictures, the lists, the QR code and the main thread. */
final class TransferTestUtil {

    private TransferTestUtil() {
    }

    /**
     * Only fragments added directly to this manager are searched, so callers pass a child fragment
     * manager to reach nested fragments. The first match is returned, and having none fails the
     * test.
     */
    static <T extends Fragment> T find(FragmentManager manager, Class<T> type) {
        for (Fragment fragment : manager.getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** Waits for the list to hold count rows, then taps the row at position. */
    static void tapRow(RecyclerView list, int count, int position) throws InterruptedException {
        // The rows may only show up after main-thread tasks run, so the looper is pumped until the
        // count matches exactly; a list that settles at any other count times out.
        runUntil(() -> list.getAdapter().getItemCount() == count);
        // A fixed 1080×1920 measure and layout makes the RecyclerView create holders for the rows
        // on screen. A position outside that first screenful would give a null holder.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        TestUtil.tap(list.findViewHolderForAdapterPosition(position).itemView);
    }

    /**
     * Opens the QR screen that the send side started, hands its code's text to the scanner that
     * scanEntry opens on home, and checks that the files arrive whole, with both popups at the end.
     */
    static void sendAndReceive(Intent qr, Activity home, View scanEntry, File... files) throws Exception {
        assertEquals(FileSendShowQrActivity.class.getName(), qr.getComponent().getClassName());
        // Building the activity from the captured intent gives it the sender's extras.
        ActivityController<FileSendShowQrActivity> sender = Robolectric.buildActivity(FileSendShowQrActivity.class, qr).setup();
        String address = qrText(sender.get().mDataBinding.ivQrCode);
        // NetworkInterface.getByInetAddress returns null when no local interface holds the
        // address, so the QR code must carry an address of this machine.
        assertNotNull("not an address of this machine: " + address, NetworkInterface.getByInetAddress(InetAddress.getByName(address)));

        TestUtil.tap(scanEntry);
        Intent scan = shadowOf(home).getNextStartedActivity();
        assertEquals(FileScanQrActivity.class.getName(), scan.getComponent().getClassName());
        FileScanQrActivity scanner = Robolectric.buildActivity(FileScanQrActivity.class, scan).setup().get();
        // Calling onScanResult directly stands in for the camera and passes the decoded text as if
        // it had been scanned.
        scanner.onScanResult(address);
        // The dialog shown last after the scan is taken to be the receiving popup; the cast fails
        // if some other dialog was shown last.
        TransferReceiverPopup receiving = (TransferReceiverPopup) ShadowDialog.getLatestDialog();
        View senderWindow = sender.get().getWindow().getDecorView();
        List<TransferSendPopup> sending = new ArrayList<>();
        // The sending popup appears in the sender's window only later, so it is looked for on each
        // pass until it is found, then kept. The isEmpty check comes before get(0) to avoid an
        // index error. The loop ends once the receiving popup has closed and the sending popup is
        // no longer shown.
        runUntil(() -> {
            if (sending.isEmpty()) {
                sending.addAll(views(senderWindow, TransferSendPopup.class));
            }
            return !receiving.isShowing() && !sending.isEmpty() && !sending.get(0).isShow();
        });
        // Both bars must stand at max and progress equal to the file count; for example, one
        // picture needs 1 of 1.
        assertTrue(atEnd(receiving.mDataBinding.seekBar, files.length));
        assertTrue(atEnd(views(sending.get(0), SeekBar.class).get(0), files.length));
        // Received files are expected in the scanner's app-specific Downloads folder, under each
        // sent file's own name.
        File received = scanner.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        for (File file : files) {
            assertArrayEquals(FileIOUtils.readFile2BytesByStream(file),
                    FileIOUtils.readFile2BytesByStream(new File(received, file.getName())));
        }
        sender.destroy();
    }

    /** The text of the QR code the image view shows. */
    static String qrText(ImageView view) throws Exception {
        // The view's drawable must be a BitmapDrawable, or the cast fails.
        Bitmap bitmap = ((BitmapDrawable) view.getDrawable()).getBitmap();
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        // The pixels are read row by row with a stride of the bitmap's width into ARGB ints, which
        // RGBLuminanceSource turns into grey levels.
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        RGBLuminanceSource source = new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels);
        // ZXing's decode throws, for example NotFoundException, when it finds no readable code,
        // and that fails the test.
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source))).getText();
    }

    /** Runs the main thread's tasks one at a time until done, for at most 10 s. */
    static void runUntil(BooleanSupplier done) throws InterruptedException {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        // The 10 s limit is wall-clock time, measured on each pass before the next step.
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            // An idle looper means no task is due, so a short sleep lets other threads post work.
            // Otherwise exactly one task runs, so the condition is checked again after every task
            // and the loop stops as soon as it holds.
            if (looper.isIdle()) {
                Thread.sleep(10);
            } else {
                looper.runOneTask();
            }
        }
    }

    /** The views of type under root. */
    static <T extends View> List<T> views(View root, Class<T> type) {
        // A depth-first, pre-order walk that includes root itself, so index 0 is the first match
        // in tree order.
        List<T> found = new ArrayList<>();
        if (type.isInstance(root)) {
            found.add(type.cast(root));
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                found.addAll(views(((ViewGroup) root).getChildAt(i), type));
            }
        }
        return found;
    }

    static boolean atEnd(SeekBar bar, int count) {
        return bar.getMax() == count && bar.getProgress() == count;
    }

    /** Puts a picture file into the phone's media store (PhoneProvider). */
    public static void addPicture(File picture) {
        // The id comes from the path's hash with the sign bit cleared, so it is never negative;
        // for example, a hash of -5 gives 2147483643. The same path always gets the same id.
        PhoneProvider.add(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DATA},
                picture.getPath().hashCode() & Integer.MAX_VALUE, picture.getPath());
    }
}
