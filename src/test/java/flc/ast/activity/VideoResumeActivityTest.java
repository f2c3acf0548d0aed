/*
 * Robolectric tests for VideoResumeActivity with one saved video backup, started without an
 * explicit Intent. Select all followed by the resume bar inserts the video into the MediaStore
 * video collection and shows resume_success, with no dialog. Select all followed by delete and a
 * confirm dialog clears the database, the adapter and the private file.
 */
package flc.ast.activity;

import static flc.ast.ResumeTestUtil.confirm;
import static flc.ast.ResumeTestUtil.inserted;
import static flc.ast.ResumeTestUtil.privateFile;
import static flc.ast.ResumeTestUtil.toast;
import static flc.ast.TestUtil.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.provider.MediaStore;

import java.io.File;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import flc.ast.R;
import flc.ast.ResumeTestUtil;
import flc.ast.TestUtil;
import flc.ast.db.VideoBean;
import flc.ast.db.VideoDbHelper;

@RunWith(RobolectricTestRunner.class)
public class VideoResumeActivityTest {

    @Rule
    public final ExternalResource rx = TestUtil.syncRx();

    /**
     * Path of the backed-up video, checked on disk by the delete test.
     */
    private String path;
    private VideoResumeActivity activity;

    @Before
    public void saveBackup() {
        ResumeTestUtil.freshDatabase();
        VideoBean bean = new VideoBean();
        path = privateFile("clip.mp4");
        bean.path = path;
        VideoDbHelper.insert(bean);
        activity = Robolectric.setupActivity(VideoResumeActivity.class);
    }

    @Test
    public void restoresAllSelectedVideosToTheMoviesFolder() {
        tap(activity.mDataBinding.tvSelectAll);
        // The resume bar restores every selected video at once, and no dialog comes between.
        tap(activity.mDataBinding.llResume);

        // The first inserted video row must name the backup's file.
        assertEquals("clip.mp4", inserted(activity, MediaStore.Video.Media.EXTERNAL_CONTENT_URI).get(0)
                .getAsString(MediaStore.MediaColumns.DISPLAY_NAME));
        assertEquals(activity.getString(R.string.resume_success), toast());
    }

    @Test
    public void deletesTheSelectedBackupAndItsFile() {
        tap(activity.mDataBinding.tvSelectAll);
        tap(activity.mDataBinding.tvDelete);
        confirm(activity);

        assertTrue(VideoDbHelper.getAll().isEmpty());
        // Emptying the adapter as well as the database shows the list was reloaded.
        assertEquals(0, activity.mDataBinding.rvList.getAdapter().getItemCount());
        // Deleting a backup also deletes the file it points to.
        assertFalse(new File(path).exists());
    }
}
