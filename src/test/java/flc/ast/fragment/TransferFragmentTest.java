/*
 * Robolectric tests that drive HomeActivity's Transfer tab against a fake media store held by
 * PhoneProvider. Each test first resets the static state it relies on (the RemovableItemManager
 * instance and PhoneProvider's rows), then fills the store and registers the provider before the
 * activity is built. The first test ticks a picture and hands the send screen to
 * TransferTestUtil.sendAndReceive, which checks that the bytes arrive. The second test lists a
 * document whose name has no extension and checks that ticking it records that name.
 */
package flc.ast.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AppOpsManager;
import android.app.Application;
import android.os.Environment;
import android.os.Process;
import android.provider.MediaStore;

import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.Utils;

import flc.ast.HomeActivity;
import flc.ast.PhoneProvider;
import flc.ast.TestUtil;
import flc.ast.fragment.transfer.FileFragment;
import flc.ast.fragment.transfer.PicFragment;
import flc.ast.manager.RemovableItemManager;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The Transfer tab: its own send lists and scan entry. */
@RunWith(RobolectricTestRunner.class)
public class TransferFragmentTest {

    @Test
    public void aTickedPictureReachesTheScanningPhone() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The utilcode helpers, such as FileIOUtils below, need the application registered before
        // use.
        Utils.init(app);
        // Clearing the static instance keeps items ticked in an earlier test in this process out
        // of this one.
        RemovableItemManager.instance = null;
        // Camera covers the scanner screen, and the media permissions cover reading pictures and
        // videos from the store.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO);
        // The received copy is later looked up under this same file name, "c.jpg".
        File picture = new File(app.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "c.jpg");
        FileIOUtils.writeFileFromString(picture, "picture bytes");
        PhoneProvider.clear();
        TransferTestUtil.addPicture(picture);
        // The provider is registered under the MediaStore authority, so the app's MediaStore
        // queries read the rows added above.
        Robolectric.setupContentProvider(PhoneProvider.class, MediaStore.AUTHORITY);

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        TestUtil.tap(home.mDataBinding.tvHomeTransfer);
        TransferFragment transfer = TransferTestUtil.find(home.getSupportFragmentManager(), TransferFragment.class);
        PicFragment pictures = TransferTestUtil.find(transfer.getChildFragmentManager(), PicFragment.class);
        // Waits for the picture list to hold its single row, then ticks row 0.
        TransferTestUtil.tapRow(pictures.mDataBinding.recycleView, 1, 0);

        // secondImage starts the send screen, whose intent is taken with getNextStartedActivity;
        // firstImage is passed as the entry that opens the scanner.
        TestUtil.tap(transfer.mDataBinding.secondImage);
        TransferTestUtil.sendAndReceive(shadowOf(home).getNextStartedActivity(), home,
                transfer.mDataBinding.firstImage, picture);
    }

    @Test
    public void aDocumentNamedWithoutADotIsListedAndTicked() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Utils.init(app);
        RemovableItemManager.instance = null;
        // All-files access is an app-op rather than a runtime permission, so it is granted through
        // AppOpsManager's shadow.
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode("android:manage_external_storage",
                Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        PhoneProvider.clear();
        // One row with id 1, size 9 and a PDF MIME type, whose path and display name "plan" have
        // no dot, so the listing cannot depend on an extension.
        PhoneProvider.add(MediaStore.Files.getContentUri("external"), new String[]{MediaStore.MediaColumns._ID,
                MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.DISPLAY_NAME, MediaStore.MediaColumns.SIZE,
                MediaStore.MediaColumns.MIME_TYPE}, 1L, "/storage/emulated/0/Download/plan", "plan", 9L, "application/pdf");
        Robolectric.setupContentProvider(PhoneProvider.class, MediaStore.AUTHORITY);

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        TestUtil.tap(home.mDataBinding.tvHomeTransfer);
        TransferFragment transfer = TransferTestUtil.find(home.getSupportFragmentManager(), TransferFragment.class);
        // The tab's own list has 4 entries, and tapping the one at index 3 brings up FileFragment.
        TransferTestUtil.tapRow(transfer.mDataBinding.recycleView, 4, 3);
        FileFragment files = TransferTestUtil.find(transfer.getChildFragmentManager(), FileFragment.class);
        TransferTestUtil.tapRow(files.mDataBinding.recycleView, 1, 0);
        assertEquals("plan", RemovableItemManager.getInstance().items.get(0).name);
    }
}
