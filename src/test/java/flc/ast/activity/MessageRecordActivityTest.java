/*
 * Robolectric tests for MessageRecordActivity with one saved SMS backup holding a single message.
 * The first test follows a backup from the record screen to MessageRecordListActivity. It builds
 * that screen from the Intent the record screen fired, then copies a message and reads the system
 * clipboard. The second test checks that delete refuses to act while nothing is selected and only
 * removes backups after select all and a confirm dialog.
 */
package flc.ast.activity;

import static flc.ast.ResumeTestUtil.confirm;
import static flc.ast.ResumeTestUtil.row;
import static flc.ast.ResumeTestUtil.toast;
import static flc.ast.TestUtil.tap;
import static flc.ast.TestUtil.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import flc.ast.R;
import java.util.Collections;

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
import flc.ast.db.MessagesBean;
import flc.ast.db.MessagesDbHelper;
import flc.ast.db.TellBean;

@RunWith(RobolectricTestRunner.class)
public class MessageRecordActivityTest {

    @Rule
    public final ExternalResource rx = TestUtil.syncRx();

    private MessageRecordActivity activity;

    @Before
    public void saveBackup() {
        ResumeTestUtil.freshDatabase();
        MessagesBean bean = new MessagesBean();
        bean.title = "短信";
        // The number and body given here reappear in the clipboard text checked by the first test.
        bean.tellBeanList = Collections.singletonList(new TellBean("10086", "余额不足"));
        MessagesDbHelper.insert(bean);
        activity = Robolectric.buildActivity(MessageRecordActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MessageRecordActivity.class)).setup().get();
    }

    @Test
    public void opensTheSelectedBackupAndCopiesAMessage() {
        // The header count is the number of backups followed by sms_record_unit, so one saved bean
        // gives "1" plus that unit.
        assertEquals("1" + activity.getString(R.string.sms_record_unit), activity.mDataBinding.tvPermissionBackUp.getText().toString());
        tap(activity.mDataBinding.tvEdit);
        tap(row(activity.mDataBinding.rvList, 0));
        // In edit mode with a row selected, llResume opens the message list instead of writing
        // anything to the phone.
        tap(activity.mDataBinding.llResume);

        // Robolectric only records started activities, so the list screen is built by hand from
        // the Intent the record screen fired.
        MessageRecordListActivity list = Robolectric.buildActivity(MessageRecordListActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        tap(row(list.mDataBinding.rvList, 0));
        // The copy action is found by its button text anywhere in the list screen's decor view
        // after the row tap.
        tap(withText(list.getWindow().getDecorView(), list.getString(R.string.btn_copy)));

        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CLIPBOARD_SERVICE);
        // Expected text is label_number plus the number, a newline, then label_content plus the
        // body, for example label_number + "10086\n" + label_content + "余额不足".
        assertEquals(list.getString(R.string.label_number) + "10086\n" + list.getString(R.string.label_content) + "余额不足",
                clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(list.getString(R.string.copy_success), toast());
    }

    @Test
    public void deletesOnlyOnceABackupIsSelected() {
        tap(activity.mDataBinding.tvEdit);
        // Delete with nothing selected only shows the select_delete_first toast and keeps the
        // backup, which the later getAll check depends on.
        tap(activity.mDataBinding.tvDelete);
        assertEquals(activity.getString(R.string.select_delete_first), toast());

        tap(activity.mDataBinding.tvSelectAll);
        tap(activity.mDataBinding.tvDelete);
        confirm(activity);

        assertTrue(MessagesDbHelper.getAll().isEmpty());
    }
}
