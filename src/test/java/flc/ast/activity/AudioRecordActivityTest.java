/*
 * Tests the screen that lists saved audio backups. Each test starts from a database holding
 * exactly one backup, which points at a single private file memo.mp3. The first test restores that
 * backup into the shared music store. The second deletes it in edit mode. The activity is built
 * from an explicit Intent and fully set up before any tap, so its list and count text are already
 * bound when the assertions run.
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
import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import flc.ast.R;
import flc.ast.ResumeTestUtil;
import flc.ast.db.AudioBean;
import flc.ast.db.AudioDbHelper;

@RunWith(RobolectricTestRunner.class)
public class AudioRecordActivityTest {

    /**
     * Private file path stored in the backup row; the delete test checks that this file is gone
     * afterwards.
     */
    private String path;
    private AudioRecordActivity activity;

    @Before
    public void saveBackup() {
        // Reset before inserting, so the count text and the later emptiness check see only the one
        // row added here.
        ResumeTestUtil.freshDatabase();
        AudioBean bean = new AudioBean();
        bean.title = "录音";
        path = privateFile("memo.mp3");
        bean.audioList = Collections.singletonList(path);
        AudioDbHelper.insert(bean);
        activity = Robolectric.buildActivity(AudioRecordActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AudioRecordActivity.class)).setup().get();
    }

    @Test
    public void restoresTheTappedBackupToTheMusic() {
        // One backup holding one file shows "1" followed by the audio unit string.
        assertEquals("1" + activity.getString(R.string.audio_file), activity.mDataBinding.tvPermissionBackUp.getText().toString());
        // Restoring starts from the tvResume button inside the row and only runs after the confirm
        // dialog is accepted.
        tap(row(activity.mDataBinding.rvList, 0).findViewById(R.id.tvResume));
        confirm(activity);

        // The restored entry keeps the backed-up file's own name, memo.mp3, as its display name.
        assertEquals("memo.mp3", inserted(activity, MediaStore.Audio.Media.EXTERNAL_CONTENT_URI).get(0)
                .getAsString(MediaStore.MediaColumns.DISPLAY_NAME));
        assertEquals(activity.getString(R.string.resume_success), toast());
    }

    @Test
    public void deletesTheSelectedBackupAndItsFiles() {
        // Rows can only be selected for deletion after tvEdit switches the list into edit mode, so
        // the order of these taps matters.
        tap(activity.mDataBinding.tvEdit);
        tap(row(activity.mDataBinding.rvList, 0));
        tap(activity.mDataBinding.tvDelete);
        confirm(activity);

        assertTrue(AudioDbHelper.getAll().isEmpty());
        assertFalse(new File(path).exists());
    }
}
