/*
 * Robolectric tests for VideoRecordActivity with one saved video backup, started through an
 * explicit Intent. Both tests enter edit mode and select all. Restoring then goes straight through
 * the resume bar and inserts the video into the MediaStore video collection without a dialog.
 * Deleting needs a confirm dialog and must remove the database record and the private file.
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

import android.content.Intent;
import android.provider.MediaStore;

import flc.ast.R;
import java.io.File;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import flc.ast.ResumeTestUtil;
import flc.ast.TestUtil;
import flc.ast.db.VideoBean;
import flc.ast.db.VideoDbHelper;

@RunWith(RobolectricTestRunner.class)
public class VideoRecordActivityTest {

    @Rule
    public final ExternalResource rx = TestUtil.syncRx();

    /**
     * Private video file listed in the backup; the delete test checks that it is gone.
     */
    private String path;
    private VideoRecordActivity activity;

    @Before
    public void saveBackup() {
        ResumeTestUtil.freshDatabase();
        VideoBean bean = new VideoBean();
        path = privateFile("trip.mp4");
        bean.path = path;
        VideoDbHelper.insert(bean);
        activity = Robolectric.buildActivity(VideoRecordActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), VideoRecordActivity.class)).setup().get();
    }

    @Test
    public void restoresAllSelectedVideosToTheMovies() {
        // The header count is the number of backups followed by video_unit, so one saved video
        // gives "1" plus that unit.
        assertEquals("1" + activity.getString(R.string.video_unit), activity.mDataBinding.tvPermissionBackUp.getText().toString());
        tap(activity.mDataBinding.tvEdit);
        tap(activity.mDataBinding.tvSelectAll);
        // Unlike delete, restoring the selection needs no confirm step.
        tap(activity.mDataBinding.llResume);

        // The restored video is inserted into the external video collection with its file name as
        // DISPLAY_NAME.
        assertEquals("trip.mp4", inserted(activity, MediaStore.Video.Media.EXTERNAL_CONTENT_URI).get(0)
                .getAsString(MediaStore.MediaColumns.DISPLAY_NAME));
        // This screen reports the restore with resume_media_done, a different string from the
        // resume screens.
        assertEquals(activity.getString(R.string.resume_media_done), toast());
    }

    @Test
    public void deletesAllSelectedVideosAndTheirFiles() {
        tap(activity.mDataBinding.tvEdit);
        tap(activity.mDataBinding.tvSelectAll);
        tap(activity.mDataBinding.tvDelete);
        // Delete acts on the select-all selection only after the dialog is confirmed.
        confirm(activity);

        assertTrue(VideoDbHelper.getAll().isEmpty());
        assertFalse(new File(path).exists());
    }
}
