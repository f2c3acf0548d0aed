/*
 * Robolectric tests for DocRecordActivity against exactly one saved document backup. Setup empties
 * the database, saves a DocBean whose docList holds one private file, and starts the activity with
 * an explicit Intent, so the list always shows a single row. One test restores that row through
 * its own resume button and the confirm dialog, then reads the copy from the external Downloads
 * folder. The other test selects the row in edit mode and deletes it, checking that the record and
 * the file on disk are both gone.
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

import android.content.Intent;

import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.PathUtils;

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
import flc.ast.db.DocBean;
import flc.ast.db.DocDbHelper;

@RunWith(RobolectricTestRunner.class)
public class DocRecordActivityTest {

    /**
     * Private file listed in the backup; the delete test keeps it to check that the file itself
     * was removed, not only the database row.
     */
    private String path;
    private DocRecordActivity activity;

    @Before
    public void saveBackup() {
        // The database is emptied before each insert, so the count label below reads "1" no matter
        // what earlier tests stored.
        ResumeTestUtil.freshDatabase();
        DocBean bean = new DocBean();
        bean.title = "文档";
        path = privateFile("plan.txt");
        bean.docList = Collections.singletonList(path);
        DocDbHelper.insert(bean);
        activity = Robolectric.buildActivity(DocRecordActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DocRecordActivity.class)).setup().get();
    }

    @Test
    public void copiesTheTappedBackupIntoTheRestoreFolder() {
        // The header shows the backup count followed by the a_count unit, so one inserted bean
        // gives "1" plus that string.
        assertEquals("1" + activity.getString(R.string.a_count), activity.mDataBinding.tvPermissionBackUp.getText().toString());
        tap(row(activity.mDataBinding.rvList, 0).findViewById(R.id.tvResume));
        confirm(activity);

        // The restored copy keeps its file name in the external Downloads path, and the test
        // expects its content to read "plan.txt".
        assertEquals("plan.txt", FileIOUtils.readFile2String(new File(PathUtils.getExternalDownloadsPath(), "plan.txt")));
        assertEquals(activity.getString(R.string.resume_success_hint), toast());
    }

    @Test
    public void deletesTheSelectedBackupAndItsFiles() {
        // Order matters: edit mode first, then a row tap to select, then delete, which only asks
        // for confirmation.
        tap(activity.mDataBinding.tvEdit);
        tap(row(activity.mDataBinding.rvList, 0));
        tap(activity.mDataBinding.tvDelete);
        confirm(activity);

        assertTrue(DocDbHelper.getAll().isEmpty());
        assertFalse(new File(path).exists());
    }
}
