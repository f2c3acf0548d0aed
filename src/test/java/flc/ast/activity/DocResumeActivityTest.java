/*
 * Robolectric tests for DocResumeActivity with one saved document backup per test, using the same
 * setup as the record screen except that the activity starts without an explicit Intent. Restoring
 * works by selecting a row and pressing the resume bar, with no confirm dialog, and writes the
 * file into the external Downloads folder. Deleting uses select all and a confirm dialog, and must
 * clear the database, the adapter and the file.
 */
package flc.ast.activity;

import static flc.ast.ResumeTestUtil.confirm;
import static flc.ast.ResumeTestUtil.privateFile;
import static flc.ast.ResumeTestUtil.row;
import static flc.ast.ResumeTestUtil.toast;
import static flc.ast.TestUtil.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.PathUtils;

import java.io.File;
import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import flc.ast.R;
import flc.ast.ResumeTestUtil;
import flc.ast.db.DocBean;
import flc.ast.db.DocDbHelper;

@RunWith(RobolectricTestRunner.class)
public class DocResumeActivityTest {

    /**
     * Kept so the delete test can check that the backed-up file no longer exists.
     */
    private String path;
    private DocResumeActivity activity;

    @Before
    public void saveBackup() {
        ResumeTestUtil.freshDatabase();
        DocBean bean = new DocBean();
        bean.title = "文档";
        path = privateFile("notes.txt");
        bean.docList = Collections.singletonList(path);
        DocDbHelper.insert(bean);
        activity = Robolectric.setupActivity(DocResumeActivity.class);
    }

    @Test
    public void copiesTheTappedBackupIntoTheRestoreFolder() {
        // A plain row tap selects the row here; llResume then restores straight away, with no
        // per-row button and no confirm step.
        tap(row(activity.mDataBinding.rvList, 0));
        tap(activity.mDataBinding.llResume);

        assertEquals("notes.txt", FileIOUtils.readFile2String(new File(PathUtils.getExternalDownloadsPath(), "notes.txt")));
        assertEquals(activity.getString(R.string.resume_success_hint), toast());
    }

    @Test
    public void deletesAllSelectedBackupsAndTheirFiles() {
        // Select all covers the single saved row, so one confirm removes everything.
        tap(activity.mDataBinding.tvSelectAll);
        tap(activity.mDataBinding.tvDelete);
        confirm(activity);

        assertTrue(DocDbHelper.getAll().isEmpty());
        // An adapter count of 0 shows that the list was refreshed after the delete, not only the
        // database.
        assertEquals(0, activity.mDataBinding.rvList.getAdapter().getItemCount());
        assertFalse(new File(path).exists());
    }
}
