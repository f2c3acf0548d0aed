/*
 * Robolectric tests for PhotoResumeActivity with one saved photo backup. Setup only stores the
 * backup, and each test starts its own activity. Restoring selects a row and presses the resume
 * bar, with no confirm dialog. It inserts the photo into the MediaStore images collection, shows a
 * toast and finishes the screen. Deleting after select all and a confirm dialog clears the
 * database, the adapter and the file, and shows a delete_success toast.
 */
package flc.ast.activity;

import static flc.ast.ResumeTestUtil.confirm;
import static flc.ast.ResumeTestUtil.inserted;
import static flc.ast.ResumeTestUtil.privateFile;
import static flc.ast.ResumeTestUtil.row;
import static flc.ast.ResumeTestUtil.toast;
import static flc.ast.TestUtil.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.provider.MediaStore;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import flc.ast.R;
import flc.ast.ResumeTestUtil;
import flc.ast.db.PhotoBean;
import flc.ast.db.PhotoDbHelper;

@RunWith(RobolectricTestRunner.class)
public class PhotoResumeActivityTest {

    /**
     * Path of the backed-up photo, checked on disk by the delete test.
     */
    private String path;

    @Before
    public void saveBackup() {
        ResumeTestUtil.freshDatabase();
        PhotoBean bean = new PhotoBean();
        path = privateFile("photo.jpg");
        bean.path = path;
        PhotoDbHelper.insert(bean);
    }

    @Test
    public void restoresTheTappedPhotoToTheGallery() {
        // The activity is started inside each test, after setup has saved the backup, so it loads
        // that one row.
        PhotoResumeActivity activity = Robolectric.setupActivity(PhotoResumeActivity.class);
        tap(row(activity.mDataBinding.rvList, 0));
        tap(activity.mDataBinding.llResume);

        // The first inserted image row must carry the backup's file name as its DISPLAY_NAME.
        assertEquals("photo.jpg", inserted(activity, MediaStore.Images.Media.EXTERNAL_CONTENT_URI).get(0)
                .getAsString(MediaStore.MediaColumns.DISPLAY_NAME));
        assertEquals(activity.getString(R.string.resume_success), toast());
        // A successful restore also closes this screen.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void deletesAllSelectedBackupsAfterConfirm() {
        PhotoResumeActivity activity = Robolectric.setupActivity(PhotoResumeActivity.class);
        tap(activity.mDataBinding.tvSelectAll);
        tap(activity.mDataBinding.tvDelete);
        confirm(activity);

        assertTrue(PhotoDbHelper.getAll().isEmpty());
        assertEquals(0, activity.mDataBinding.rvList.getAdapter().getItemCount());
        assertFalse(new File(path).exists());
        // The delete ends with its own delete_success toast, separate from the restore message.
        assertEquals(activity.getString(R.string.delete_success), toast());
    }
}
