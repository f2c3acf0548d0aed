/*
 * Robolectric tests for the Change tab of the home screen. Setup resets a shared manager, grants
 * camera and media permissions, and registers a cleared PhoneProvider under the MediaStore
 * authority. It then finds ChangeFragment inside HomeActivity. tapSend and openSendScreen turn a
 * tap on the send entry into a built SendFileActivity, and picture writes random files and
 * registers them with the provider so the send screen can list them. The tests cover three topics:
 * sending ticked pictures to the scan entry, the fourth send getting no screen, and Next with
 * nothing ticked.
 */
package flc.ast.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.Utils;

import flc.ast.HomeActivity;
import flc.ast.PhoneProvider;
import flc.ast.R;
import flc.ast.TestUtil;
import flc.ast.activity.SendFileActivity;
import flc.ast.fragment.transfer.PicFragment;
import flc.ast.manager.RemovableItemManager;

import java.io.File;
import java.util.Random;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * The Change tab: sending behind the paid event, through the send screen and its QR code, and
 * receiving through the scan entry.
 */
@RunWith(RobolectricTestRunner.class)
public class ChangeFragmentTest {

    /**
     * Test application, used for permissions, external file folders and string lookups.
     */
    private Application app;
    private HomeActivity home;
    /**
     * Change tab fragment, taken from the home screen's fragment manager; its relativeLayout is
     * the scan entry and relativeLayout2 the send entry.
     */
    private ChangeFragment change;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        Utils.init(app);
        // Clearing the singleton gives each test a fresh instance instead of one left behind by an
        // earlier test.
        RemovableItemManager.instance = null;
        // Granting camera and image/video read permissions up front lets the send and scan screens
        // go ahead without permission prompts.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO);
        // The provider is cleared and registered under MediaStore.AUTHORITY, so media queries
        // reach it and see only the pictures a test adds.
        PhoneProvider.clear();
        Robolectric.setupContentProvider(PhoneProvider.class, MediaStore.AUTHORITY);
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        change = TransferTestUtil.find(home.getSupportFragmentManager(), ChangeFragment.class);
    }

    @Test
    public void tickedPicturesReachTheScanningPhone() throws Exception {
        // Different seeds give the two files different random contents, so each received file can
        // be told apart.
        File first = picture("a.jpg", 1);
        File second = picture("b.jpg", 2);
        SendFileActivity sender = openSendScreen();
        PicFragment pictures = TransferTestUtil.find(sender.getSupportFragmentManager(), PicFragment.class);
        // Ticks the pictures at positions 0 and 1 of the picture list.
        TransferTestUtil.tapRow(pictures.mDataBinding.recycleView, 2, 0);
        TransferTestUtil.tapRow(pictures.mDataBinding.recycleView, 2, 1);

        // Next starts the following send screen; its Intent goes to sendAndReceive together with
        // the home screen, the scan entry and the two files expected on arrival.
        TestUtil.tap(sender.mDataBinding.tvNext);
        TransferTestUtil.sendAndReceive(shadowOf(sender).getNextStartedActivity(), home,
                change.mDataBinding.relativeLayout, first, second);
    }

    @Test
    public void theFourthSendMeetsTheUnpaidAnswer() {
        // Each of the first three taps on the send entry starts SendFileActivity.
        for (int i = 0; i < 3; i++) {
            assertEquals(SendFileActivity.class.getName(), tapSend().getComponent().getClassName());
        }
        // The fourth tap starts no activity at all, so getNextStartedActivity returns null.
        assertNull(tapSend());
    }

    @Test
    public void nextWithNothingTickedSaysSo() {
        SendFileActivity sender = openSendScreen();
        TestUtil.tap(sender.mDataBinding.tvNext);
        // With nothing ticked, Next starts no screen.
        assertNull(shadowOf(sender).getNextStartedActivity());
        // The toast is posted to the main looper, so the looper is idled before the latest toast
        // is read.
        ShadowLooper.idleMainLooper();
        // The toast text is read from the android.R.id.message view inside its custom view.
        View toast = ShadowToast.getLatestToast().getView();
        assertEquals(app.getString(R.string.select_tip),
                ((TextView) toast.findViewById(android.R.id.message)).getText().toString());
    }

    /**
     * Returns the Intent started by the send entry, or null when the tap started nothing; reading
     * it also takes it off the shadow's queue.
     */
    private Intent tapSend() {
        TestUtil.tap(change.mDataBinding.relativeLayout2);
        return shadowOf(home).getNextStartedActivity();
    }

    /**
     * Fails at once if the send entry did not open SendFileActivity, then builds that screen from
     * the Intent.
     */
    private SendFileActivity openSendScreen() {
        Intent intent = tapSend();
        assertEquals(SendFileActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(SendFileActivity.class, intent).setup().get();
    }

    /**
     * Writes 100,000 bytes from a Random seeded with seed into the app's external Pictures folder
     * and registers the file with PhoneProvider, so the same seed always gives the same contents.
     */
    private File picture(String name, long seed) {
        byte[] bytes = new byte[100_000];
        new Random(seed).nextBytes(bytes);
        File file = new File(app.getExternalFilesDir(Environment.DIRECTORY_PICTURES), name);
        FileIOUtils.writeFileFromBytesByStream(file, bytes);
        TransferTestUtil.addPicture(file);
        return file;
    }
}
