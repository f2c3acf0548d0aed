/*
 * Stand-in for the vendor file-transfer library's receive-side scan screen (not served): the
 * camera scanner is not rebuilt (the scan library's camera side needs CameraX, which is not served). The text a QR code decodes to is handed to onScanResult; a send
 * side's address opens the receive step once, anything else counts as a failed scan.
 */
package com.stark.file.transfer.base;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.RegexUtils;
import com.king.zxing.ViewfinderView;

public abstract class BaseReceiveScanQrActivity1 extends AppCompatActivity {

    protected ViewfinderView mViewfinderView;
    private final ScanControl cameraScan = new ScanControl();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        initUI();
    }

    public abstract int getLayoutId();

    /** Sets the screen up; scanning starts here. */
    public void initUI() {
        cameraScan.setAnalyzeImage(true);
    }

    /** The viewfinder of the screen's layout, found by the library's id name. */
    public int getViewfinderViewId() {
        return getResources().getIdentifier("viewfinderView", "id", getPackageName());
    }

    /** The scan controller; it tells whether scans are taken. */
    public ScanControl getCameraScan() {
        return cameraScan;
    }

    /** Takes the text of a scanned QR code. */
    public void onScanResult(String text) {
        if (!cameraScan.analyzeImage) {
            return;
        }
        if (text != null && RegexUtils.isIP(text)) {
            cameraScan.setAnalyzeImage(false);
            goFileReceiveActivity(text);
            onAfterGoFileReceiveActivity();
        } else {
            onScanResultFailure();
        }
    }

    public abstract void goFileReceiveActivity(String ip);

    public abstract void onAfterGoFileReceiveActivity();

    public abstract void onScanResultFailure();

    /** The part of the scan library's CameraScan that the screen uses: whether scans are taken. */
    public static class ScanControl {
        private boolean analyzeImage;

        public void setAnalyzeImage(boolean analyze) {
            analyzeImage = analyze;
        }
    }
}
