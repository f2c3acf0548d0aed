/*
 * Tests the contacts restore screen. Selecting a backup and pressing llResume writes its contact
 * straight away, with no confirm dialog. Select-all followed by a confirmed delete removes the
 * backup from both the database and the list. Each test starts from one saved backup holding a
 * single contact.
 */
package flc.ast.activity;

import static flc.ast.ResumeTestUtil.confirm;
import static flc.ast.ResumeTestUtil.contactsWritten;
import static flc.ast.ResumeTestUtil.row;
import static flc.ast.ResumeTestUtil.toast;
import static flc.ast.TestUtil.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import flc.ast.R;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import flc.ast.ResumeTestUtil;
import flc.ast.db.ContactsBean;
import flc.ast.db.ContactsDbHelper;
import flc.ast.db.TellBean;

@RunWith(RobolectricTestRunner.class)
public class ContactResumeActivityTest {

    private ContactResumeActivity activity;

    @Before
    public void saveBackup() {
        // Reset first, so the only row is the backup inserted below.
        ResumeTestUtil.freshDatabase();
        ContactsBean bean = new ContactsBean();
        bean.title = "通讯录";
        bean.tellBeanList = Collections.singletonList(new TellBean("13800000001", "张伟"));
        ContactsDbHelper.insert(bean);
        activity = Robolectric.setupActivity(ContactResumeActivity.class);
    }

    @Test
    public void restoresTheTappedBackupIntoTheContacts() {
        // Restore acts only on selected rows, so row 0 is tapped first.
        tap(row(activity.mDataBinding.rvList, 0));
        tap(activity.mDataBinding.llResume);

        // Name then number, read back from what the restore wrote to the contacts provider.
        assertEquals(Arrays.asList("张伟", "13800000001"), contactsWritten(activity));
        // This screen's success toast uses resume_done, not the resume_contact_done string shown
        // by the record screen.
        assertEquals(activity.getString(R.string.resume_done), toast());
    }

    @Test
    public void deletesAllSelectedBackupsAfterConfirm() {
        tap(activity.mDataBinding.tvSelectAll);
        tap(activity.mDataBinding.tvDelete);
        confirm(activity);

        assertTrue(ContactsDbHelper.getAll().isEmpty());
        // The adapter must be emptied as well as the table.
        assertEquals(0, activity.mDataBinding.rvList.getAdapter().getItemCount());
        assertEquals(activity.getString(R.string.delete_done), toast());
    }
}
