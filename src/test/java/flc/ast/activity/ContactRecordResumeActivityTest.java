/*
 * Tests the call-log restore screen. Selecting a backup and pressing llResume opens its entries in
 * MessageRecordListActivity rather than writing to the call log. Select-all followed by a
 * confirmed delete empties both the database and the list. The syncRx rule is applied, so Rx work
 * in these screens completes before the assertions run.
 */
package flc.ast.activity;

import static flc.ast.ResumeTestUtil.confirm;
import static flc.ast.ResumeTestUtil.row;
import static flc.ast.TestUtil.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import java.util.Collections;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import flc.ast.ResumeTestUtil;
import flc.ast.TestUtil;
import flc.ast.db.ContactsRecordBean;
import flc.ast.db.ContactsRecordDbHelper;
import flc.ast.db.TellBean;

@RunWith(RobolectricTestRunner.class)
public class ContactRecordResumeActivityTest {

    @Rule
    public final ExternalResource rx = TestUtil.syncRx();

    private ContactRecordResumeActivity activity;

    @Before
    public void saveBackup() {
        // Reset first, so the screen loads exactly the one backup inserted below.
        ResumeTestUtil.freshDatabase();
        ContactsRecordBean bean = new ContactsRecordBean();
        bean.title = "通话记录";
        bean.tellBeanList = Collections.singletonList(new TellBean("13800000002", "李娜"));
        ContactsRecordDbHelper.insert(bean);
        activity = Robolectric.setupActivity(ContactRecordResumeActivity.class);
    }

    @Test
    public void opensTheEntriesOfTheTappedBackup() {
        // The row must be selected before llResume, which acts on the selection.
        tap(row(activity.mDataBinding.rvList, 0));
        tap(activity.mDataBinding.llResume);

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(MessageRecordListActivity.class.getName(), started.getComponent().getClassName());
        // The default passed is true, so reading false proves the intent explicitly sets type to
        // false.
        assertFalse(started.getBooleanExtra("type", true));
        MessageRecordListActivity list = Robolectric.buildActivity(MessageRecordListActivity.class, started).setup().get();
        // The list screen shows the saved call's number somewhere in its view tree.
        assertTrue(TestUtil.texts(list.getWindow().getDecorView()).contains("13800000002"));
    }

    @Test
    public void deletesAllSelectedBackupsAfterConfirm() {
        tap(activity.mDataBinding.tvSelectAll);
        tap(activity.mDataBinding.tvDelete);
        confirm(activity);

        assertTrue(ContactsRecordDbHelper.getAll().isEmpty());
        // The adapter is checked too, so the visible list must drop the deleted backup.
        assertEquals(0, activity.mDataBinding.rvList.getAdapter().getItemCount());
    }
}
