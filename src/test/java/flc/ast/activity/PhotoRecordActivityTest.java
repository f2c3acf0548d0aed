/*
 * Robolectric tests for PhotoRecordActivity with one saved photo backup, started through an
 * explicit Intent. Restoring uses the row's own resume button and a confirm dialog, then reads
 * back what was inserted into the MediaStore images collection. Deleting selects the row in edit
 * mode, confirms, and checks the database, the adapter and the private file.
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

import android.content.Intent;
import android.provider.MediaStore;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import flc.ast.R;
import flc.ast.ResumeTestUtil;
import flc.ast.db.PhotoBean;
import flc.ast.db.PhotoDbHelper;

@RunWith(RobolectricTestRunner.class)
public class PhotoRecordActivityTest {

    /**
     * Private photo file the backup points to; the delete test checks that it is gone from disk.
     */
    private String path;
    private PhotoRecordActivity activity;

    @Before
    public void saveBackup() {
        ResumeTestUtil.freshDatabase();
        PhotoBean bean = new PhotoBean();
        path = privateFile("beach.jpg");
        bean.path = path;
        PhotoDbHelper.insert(bean);
        activity = Robolectric.buildActivity(PhotoRecordActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PhotoRecordActivity.class)).setup().get();
    }

    @Test
    public void restoresTheTappedPhotoToThePictures() {
        // The header count is the number of backups followed by image_record_str, giving "1" plus
        // that unit for one saved photo.
        assertEquals("1" + activity.getString(R.string.image_record_str), activity.mDataBinding.tvPermissionBackUp.getText().toString());
        // The tvResume button inside row 0 is tapped rather than the row itself, and restoring
        // waits on the confirm dialog.
        tap(row(activity.mDataBinding.rvList, 0).findViewById(R.id.tvResume));
        confirm(activity);

        // A restored photo is inserted into the external images collection with its file name as
        // DISPLAY_NAME, so the first inserted row names "beach.jpg".
        assertEquals("beach.jpg", inserted(activity, MediaStore.Images.Media.EXTERNAL_CONTENT_URI).get(0)
                .getAsString(MediaStore.MediaColumns.DISPLAY_NAME));
        // This screen reports success with resume_success_str, not the resume_success string used
        // by the resume screens.
        assertEquals(activity.getString(R.string.resume_success_str), toast());
    }

    @Test
    public void deletesTheSelectedPhotoAndItsFile() {
        tap(activity.mDataBinding.tvEdit);
        tap(row(activity.mDataBinding.rvList, 0));
        tap(activity.mDataBinding.tvDelete);
        confirm(activity);

        assertTrue(PhotoDbHelper.getAll().isEmpty());
        // Emptying the adapter as well as the database shows the list was reloaded after the
        // delete.
        assertEquals(0, activity.mDataBinding.rvList.getAdapter().getItemCount());
        assertFalse(new File(path).exists());
    }
}
