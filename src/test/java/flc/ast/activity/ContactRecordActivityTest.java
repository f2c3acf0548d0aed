/*
 * Tests the contacts backup record screen. One saved contacts backup is restored into the phone's
 * contacts after confirmation, or deleted in edit mode. The WRITE_CONTACTS permission is granted
 * in setup, so the restore reaches the contacts provider, which contactsWritten then inspects. The
 * two tests also check that the restore and delete success toasts differ.
 */
package flc.ast.activity;

import static flc.ast.ResumeTestUtil.confirm;
import static flc.ast.ResumeTestUtil.contactsWritten;
import static flc.ast.ResumeTestUtil.row;
import static flc.ast.ResumeTestUtil.toast;
import static flc.ast.TestUtil.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import flc.ast.R;
import flc.ast.ResumeTestUtil;
import flc.ast.db.ContactsBean;
import flc.ast.db.ContactsDbHelper;
import flc.ast.db.TellBean;

@RunWith(RobolectricTestRunner.class)
public class ContactRecordActivityTest {

    private ContactRecordActivity activity;

    @Before
    public void saveBackup() {
        // Reset before inserting, so the record count and the emptiness check after deleting see
        // only this backup.
        ResumeTestUtil.freshDatabase();
        // Granted before the activity is built, so the restore does not stop at a permission
        // request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_CONTACTS);
        ContactsBean bean = new ContactsBean();
        bean.title = "通讯录";
        bean.tellBeanList = Collections.singletonList(new TellBean("13800000001", "张伟"));
        ContactsDbHelper.insert(bean);
        activity = Robolectric.buildActivity(ContactRecordActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ContactRecordActivity.class)).setup().get();
    }

    @Test
    public void restoresTheTappedBackupIntoTheContacts() {
        // One saved backup shows "1" followed by the record unit string.
        assertEquals("1" + activity.getString(R.string.record_unit), activity.mDataBinding.tvPermissionBackUp.getText().toString());
        // Restore starts from the row's own tvResume button and only happens after the dialog is
        // confirmed.
        tap(row(activity.mDataBinding.rvList, 0).findViewById(R.id.tvResume));
        confirm(activity);

        // The written values come back in name-then-number order, taken from the TellBean's
        // content and tell fields.
        assertEquals(Arrays.asList("张伟", "13800000001"), contactsWritten(activity));
        assertEquals(activity.getString(R.string.resume_contact_done), toast());
    }

    @Test
    public void deletesTheSelectedBackupAfterConfirm() {
        // Select-all only works once tvEdit has put the list into edit mode.
        tap(activity.mDataBinding.tvEdit);
        tap(activity.mDataBinding.tvSelectAll);
        tap(activity.mDataBinding.tvDelete);
        confirm(activity);

        assertTrue(ContactsDbHelper.getAll().isEmpty());
        assertEquals(activity.getString(R.string.delete_done), toast());
    }
}
