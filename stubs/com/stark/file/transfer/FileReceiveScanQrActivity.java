// Stand-in for the vendor's file-receive scan screen.
package com.stark.file.transfer;

import androidx.fragment.app.FragmentActivity;

public class FileReceiveScanQrActivity extends FragmentActivity {
}
