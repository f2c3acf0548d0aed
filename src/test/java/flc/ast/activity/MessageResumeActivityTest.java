/*
 * Robolectric tests for MessageResumeActivity with one saved SMS backup. Resuming after select all
 * does not write messages; it starts MessageRecordListActivity with a true "type" extra. The test
 * then builds that list screen from the captured Intent and looks for the message body among its
 * texts. The delete test uses select all and the confirm dialog, and checks both the database and
 * the list adapter.
 */
package flc.ast.activity;

import static flc.ast.ResumeTestUtil.confirm;
import static flc.ast.TestUtil.tap;
import static org.junit.Assert.assertEquals;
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
import flc.ast.db.MessagesBean;
import flc.ast.db.MessagesDbHelper;
import flc.ast.db.TellBean;

@RunWith(RobolectricTestRunner.class)
public class MessageResumeActivityTest {

    @Rule
    public final ExternalResource rx = TestUtil.syncRx();

    private MessageResumeActivity activity;

    @Before
    public void saveBackup() {
        ResumeTestUtil.freshDatabase();
        MessagesBean bean = new MessagesBean();
        bean.title = "短信";
        bean.tellBeanList = Collections.singletonList(new TellBean("10086", "余额不足"));
        MessagesDbHelper.insert(bean);
        activity = Robolectric.setupActivity(MessageResumeActivity.class);
    }

    @Test
    public void opensTheMessagesOfAllSelectedBackups() {
        tap(activity.mDataBinding.tvSelectAll);
        tap(activity.mDataBinding.llResume);

        // The resume bar starts another screen; the Intent is taken from the shadow because
        // Robolectric does not launch it.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(MessageRecordListActivity.class.getName(), started.getComponent().getClassName());
        // The default of false makes a missing "type" extra fail this check instead of passing.
        assertTrue(started.getBooleanExtra("type", false));
        MessageRecordListActivity list = Robolectric.buildActivity(MessageRecordListActivity.class, started).setup().get();
        // The body text must appear somewhere in the list screen's view tree, which shows the
        // selected backup's messages were loaded.
        assertTrue(TestUtil.texts(list.getWindow().getDecorView()).contains("余额不足"));
    }

    @Test
    public void deletesAllSelectedBackupsAfterConfirm() {
        tap(activity.mDataBinding.tvSelectAll);
        tap(activity.mDataBinding.tvDelete);
        confirm(activity);

        assertTrue(MessagesDbHelper.getAll().isEmpty());
        // A count of 0 shows that the list was reloaded after the delete, not just the database.
        assertEquals(0, activity.mDataBinding.rvList.getAdapter().getItemCount());
    }
}
