/*
 * Tests the audio restore screen, where backups are chosen with select-all or left unselected.
 * Restore runs directly from llResume with no confirm dialog, while delete goes through a
 * confirmation. Each test starts from a database holding exactly one backup, which points at the
 * private file voice.mp3. The assertions check the shared music store, the toast text, the
 * database and the adapter.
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
import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import flc.ast.R;
import flc.ast.ResumeTestUtil;
import flc.ast.db.AudioBean;
import flc.ast.db.AudioDbHelper;

@RunWith(RobolectricTestRunner.class)
public class AudioResumeActivityTest {

    private String path;
    private AudioResumeActivity activity;

    @Before
    public void saveBackup() {
        // Reset first, so the one inserted backup is the only row the screen loads.
        ResumeTestUtil.freshDatabase();
        AudioBean bean = new AudioBean();
        bean.title = "录音";
        path = privateFile("voice.mp3");
        bean.audioList = Collections.singletonList(path);
        AudioDbHelper.insert(bean);
        activity = Robolectric.setupActivity(AudioResumeActivity.class);
    }

    @Test
    public void restoresAllSelectedAudioToTheMusicFolder() {
        // Select-all has to come first, because restoring with nothing selected is refused (see
        // the next test).
        tap(activity.mDataBinding.tvSelectAll);
        tap(activity.mDataBinding.llResume);

        // The file is inserted into the external audio collection under its original name.
        assertEquals("voice.mp3", inserted(activity, MediaStore.Audio.Media.EXTERNAL_CONTENT_URI).get(0)
                .getAsString(MediaStore.MediaColumns.DISPLAY_NAME));
        assertEquals(activity.getString(R.string.resume_success), toast());
    }

    @Test
    public void restoreWithNothingSelectedOnlyAsksForASelection() {
        // Nothing is selected here, so the screen should only show the prompt toast.
        tap(activity.mDataBinding.llResume);

        assertEquals(activity.getString(R.string.at_least_one_resume), toast());
        assertTrue(inserted(activity, MediaStore.Audio.Media.EXTERNAL_CONTENT_URI).isEmpty());
        // The screen stays open after the refused restore, so the user can still make a selection.
        assertFalse(activity.isFinishing());
    }

    @Test
    public void deletesTheSelectedBackupAndItsFiles() {
        tap(activity.mDataBinding.tvSelectAll);
        tap(activity.mDataBinding.tvDelete);
        confirm(activity);

        assertTrue(AudioDbHelper.getAll().isEmpty());
        // The adapter is checked as well as the database, so the list must drop the deleted row
        // without reloading.
        assertEquals(0, activity.mDataBinding.rvList.getAdapter().getItemCount());
        assertFalse(new File(path).exists());
    }
}
