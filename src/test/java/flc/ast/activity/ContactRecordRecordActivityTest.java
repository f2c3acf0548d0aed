/*
 * Tests the call-log backup record screen. Tapping a backup row's tvResume opens
 * MessageRecordListActivity to show its calls instead of restoring them. In that list, tapping a
 * call and its copy button puts the number and name on the clipboard. The second test deletes the
 * backup in edit mode after confirmation. Each test starts with one call-log backup holding a
 * single call.
 */
package flc.ast.activity;

import static flc.ast.ResumeTestUtil.confirm;
import static flc.ast.ResumeTestUtil.row;
import static flc.ast.TestUtil.tap;
import static flc.ast.TestUtil.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import flc.ast.R;
import flc.ast.ResumeTestUtil;
import flc.ast.db.ContactsRecordBean;
import flc.ast.db.ContactsRecordDbHelper;
import flc.ast.db.TellBean;

@RunWith(RobolectricTestRunner.class)
public class ContactRecordRecordActivityTest {

    private ContactRecordRecordActivity activity;

    @Before
    public void saveBackup() {
        // Reset first, so row 0 is the single backup inserted below.
        ResumeTestUtil.freshDatabase();
        ContactsRecordBean bean = new ContactsRecordBean();
        bean.title = "通话记录";
        bean.tellBeanList = Collections.singletonList(new TellBean("13800000002", "李娜"));
        ContactsRecordDbHelper.insert(bean);
        activity = Robolectric.buildActivity(ContactRecordRecordActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ContactRecordRecordActivity.class)).setup().get();
    }

    @Test
    public void opensTheTappedBackupAndCopiesACall() {
        // On this screen tvResume does not restore anything. It starts the list screen, whose
        // intent is taken from the activity's shadow.
        tap(row(activity.mDataBinding.rvList, 0).findViewById(R.id.tvResume));

        MessageRecordListActivity list = Robolectric.buildActivity(MessageRecordListActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        // Tapping the call row brings up a choice. The copy button is found by its text, since it
        // is not part of the list's own binding.
        tap(row(list.mDataBinding.rvList, 0));
        tap(withText(list.getWindow().getDecorView(), list.getString(R.string.btn_copy)));

        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CLIPBOARD_SERVICE);
        // The clipboard text is the number label and number, a newline, then the name label and
        // name.
        assertEquals(list.getString(R.string.label_number) + "13800000002\n" + list.getString(R.string.label_name) + "李娜",
                clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void deletesTheSelectedBackupAfterConfirm() {
        tap(activity.mDataBinding.tvEdit);
        // The row is only selected because edit mode was switched on by the tap before.
        tap(row(activity.mDataBinding.rvList, 0));
        tap(activity.mDataBinding.tvDelete);
        confirm(activity);

        assertTrue(ContactsRecordDbHelper.getAll().isEmpty());
    }
}
