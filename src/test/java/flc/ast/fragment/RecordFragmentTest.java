/*
 * Robolectric tests for the Record tab of the home screen, which holds seven child fragments
 * chosen through a tab list. Setup empties the database, opens HomeActivity and taps the record
 * button, then keeps the RecordFragment it finds. Each test saves backups with the DbHelper
 * classes before tapping a tab, so the child loads them when shown. tab, child and the delete
 * helpers drive RecordFragment's shared edit, back and delete controls, which act on whichever
 * child is shown. The restore tests then check what was written through the content resolver, to
 * Downloads or to the contacts.
 */
package flc.ast.fragment;

import static flc.ast.ResumeTestUtil.confirm;
import static flc.ast.ResumeTestUtil.contactsWritten;
import static flc.ast.ResumeTestUtil.inserted;
import static flc.ast.ResumeTestUtil.privateFile;
import static flc.ast.ResumeTestUtil.row;
import static flc.ast.TestUtil.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentValues;
import android.net.Uri;
import android.provider.CallLog;
import android.provider.MediaStore;
import android.provider.Telephony;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.PathUtils;

import flc.ast.R;
import java.io.File;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import flc.ast.HomeActivity;
import flc.ast.ResumeTestUtil;
import flc.ast.TestUtil;
import flc.ast.db.AudioBean;
import flc.ast.db.AudioDbHelper;
import flc.ast.db.ContactsBean;
import flc.ast.db.ContactsDbHelper;
import flc.ast.db.ContactsRecordBean;
import flc.ast.db.ContactsRecordDbHelper;
import flc.ast.db.DocBean;
import flc.ast.db.DocDbHelper;
import flc.ast.db.MessagesBean;
import flc.ast.db.MessagesDbHelper;
import flc.ast.db.PhotoBean;
import flc.ast.db.PhotoDbHelper;
import flc.ast.db.TellBean;
import flc.ast.db.VideoBean;
import flc.ast.db.VideoDbHelper;
import flc.ast.fragment.manager.AudioFragment;
import flc.ast.fragment.manager.ContactFragment;
import flc.ast.fragment.manager.ContactRecordFragment;
import flc.ast.fragment.manager.DocFragment;
import flc.ast.fragment.manager.MessageFragment;
import flc.ast.fragment.manager.PicFragment;
import flc.ast.fragment.manager.VideoFragment;

/** The Record tab of the home screen: seven tabs of saved backups, each restored and deleted there. */
@RunWith(RobolectricTestRunner.class)
public class RecordFragmentTest {

    @Rule
    public final ExternalResource rx = TestUtil.syncRx();

    /**
     * Home screen; dialogs and content inserts are looked up through it because the record
     * fragment lives inside it.
     */
    private HomeActivity home;
    /**
     * Record tab fragment found in setup; if setup finds none it stays null and every test fails
     * on first use.
     */
    private RecordFragment record;

    @Before
    public void openRecordTab() {
        ResumeTestUtil.freshDatabase();
        home = Robolectric.setupActivity(HomeActivity.class);
        // The record fragment only exists after its home button is tapped, so it is searched for
        // afterwards.
        tap(home.mDataBinding.tvHomeRecord);
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof RecordFragment) {
                record = (RecordFragment) fragment;
            }
        }
    }

    /** Taps the tab at position and returns the child it shows. */
    private <T extends Fragment> T tab(int position, Class<T> type) {
        // Positions used in these tests: 0 photos, 1 videos, 2 messages, 3 contacts, 4 call logs,
        // 5 documents, 6 audio.
        tap(row(record.mDataBinding.rvTab, position));
        return child(type);
    }

    /**
     * Returns the first child of the given type, hidden or not, and throws an AssertionError
     * naming the type when none exists, so a test fails with the missing child's name.
     */
    private <T extends Fragment> T child(Class<T> type) {
        for (Fragment fragment : record.getChildFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError(type.getSimpleName());
    }

    @Test
    public void switchingTabsShowsThatChildReloaded() {
        VideoBean video = new VideoBean();
        video.path = privateFile("clip.mp4");
        // The video is saved before its tab is tapped, so showing the tab must reload it for the
        // count below.
        VideoDbHelper.insert(video);

        VideoFragment shown = tab(1, VideoFragment.class);

        // Switching tabs hides the previous child instead of removing it, which is why child still
        // finds PicFragment, now hidden.
        assertFalse(shown.isHidden());
        assertTrue(child(PicFragment.class).isHidden());
        // The count label starts with "1" for the one saved video.
        assertTrue(shown.mDataBinding.tvPermissionBackUp.getText().toString().startsWith("1"));
    }

    @Test
    public void editCancelAndDeleteActOnTheShownChild() {
        DocBean docs = new DocBean();
        docs.title = "文档";
        docs.docList = Collections.singletonList(privateFile("notes.txt"));
        DocDbHelper.insert(docs);
        DocFragment page = tab(5, DocFragment.class);

        // The record fragment's edit control shows the shown child's bottom bar cvBottom.
        tap(record.mDataBinding.tvEdit);
        assertEquals(View.VISIBLE, page.mDataBinding.cvBottom.getVisibility());
        // Back cancels edit mode: the bottom bar goes away and the edit control comes back.
        tap(record.mDataBinding.ivBack);
        assertEquals(View.GONE, page.mDataBinding.cvBottom.getVisibility());
        assertEquals(View.VISIBLE, record.mDataBinding.tvEdit.getVisibility());

        tap(record.mDataBinding.tvEdit);
        tap(page.mDataBinding.tvSelectAll);
        // The record fragment's delete acts on the shown child's selection, and the dialog belongs
        // to the home activity, so home is passed to confirm.
        tap(record.mDataBinding.tvDelete);
        confirm(home);

        assertTrue(DocDbHelper.getAll().isEmpty());
        // Deleting the backup also deletes the document file it lists.
        assertFalse(new File(docs.docList.get(0)).exists());
        // Once the last backup is gone the child shows its empty-state text.
        assertEquals(View.VISIBLE, page.mDataBinding.tvEmpty.getVisibility());
    }

    /** In edit mode, selects the shown tab's first row and deletes it. */
    private void deleteFirstRow(RecyclerView list) {
        // Each call enters edit mode again before selecting row 0, so the helper works the same on
        // its first and second use.
        tap(record.mDataBinding.tvEdit);
        tap(row(list, 0));
        tap(record.mDataBinding.tvDelete);
        confirm(home);
    }

    /** Deletes the shown tab's two records one by one: the count follows, then edit finds none. */
    private void deleteBothRows(RecyclerView list, TextView count) {
        // Trace with two saved rows: the first delete leaves 1 row and a count starting with "1";
        // the second leaves 0 rows.
        deleteFirstRow(list);
        assertEquals(1, list.getAdapter().getItemCount());
        assertTrue(count.getText().toString().startsWith("1"));
        deleteFirstRow(list);
        // With nothing left to edit, tapping edit leaves the edit control showing, which is what
        // the next check expects.
        tap(record.mDataBinding.tvEdit);
        assertEquals(View.VISIBLE, record.mDataBinding.tvEdit.getVisibility());
        assertEquals(0, list.getAdapter().getItemCount());
    }

    @Test
    public void deletedRecordsLeaveTheirTabs() {
        // Two passes save two records of each of four kinds; photo and audio use distinct files
        // (photo0/photo1, voice0/voice1), while the contact and call-log records repeat the same
        // entry and still count as two rows.
        for (int i = 0; i < 2; i++) {
            PhotoBean photo = new PhotoBean();
            photo.path = privateFile("photo" + i + ".jpg");
            PhotoDbHelper.insert(photo);
            ContactsBean contacts = new ContactsBean();
            contacts.tellBeanList = Collections.singletonList(new TellBean("13800000001", "张伟"));
            ContactsDbHelper.insert(contacts);
            ContactsRecordBean calls = new ContactsRecordBean();
            calls.tellBeanList = Collections.singletonList(new TellBean("13800000002", "李娜"));
            ContactsRecordDbHelper.insert(calls);
            AudioBean audio = new AudioBean();
            audio.audioList = Collections.singletonList(privateFile("voice" + i + ".mp3"));
            AudioDbHelper.insert(audio);
        }

        PicFragment pics = tab(0, PicFragment.class);
        // Each kind's tab is shown first so that the helpers act on that child's list and count
        // label.
        deleteBothRows(pics.mDataBinding.rvList, pics.mDataBinding.tvPermissionBackUp);
        ContactFragment contacts = tab(3, ContactFragment.class);
        deleteBothRows(contacts.mDataBinding.rvList, contacts.mDataBinding.tvPermissionBackUp);
        ContactRecordFragment calls = tab(4, ContactRecordFragment.class);
        deleteBothRows(calls.mDataBinding.rvList, calls.mDataBinding.tvPermissionBackUp);
        AudioFragment audios = tab(6, AudioFragment.class);
        deleteBothRows(audios.mDataBinding.rvList, audios.mDataBinding.tvPermissionBackUp);
    }

    @Test
    public void restoresATappedPhotoToTheGallery() {
        PhotoBean photo = new PhotoBean();
        photo.path = privateFile("photo.jpg");
        PhotoDbHelper.insert(photo);
        PicFragment pics = tab(0, PicFragment.class);

        // On the photo tab a plain row tap starts the restore, which waits on the confirm dialog.
        tap(row(pics.mDataBinding.rvList, 0));
        confirm(home);

        // The photo is inserted into the external images collection with its file name as
        // DISPLAY_NAME.
        assertEquals("photo.jpg", inserted(home, MediaStore.Images.Media.EXTERNAL_CONTENT_URI).get(0)
                .getAsString(MediaStore.MediaColumns.DISPLAY_NAME));
    }

    @Test
    public void restoresAllSelectedVideos() {
        VideoBean video = new VideoBean();
        video.path = privateFile("clip.mp4");
        VideoDbHelper.insert(video);
        VideoFragment videos = tab(1, VideoFragment.class);

        tap(record.mDataBinding.tvEdit);
        tap(videos.mDataBinding.tvSelectAll);
        // The video tab restores the whole selection through its resume bar, with no dialog.
        tap(videos.mDataBinding.llResume);

        assertEquals("clip.mp4", inserted(home, MediaStore.Video.Media.EXTERNAL_CONTENT_URI).get(0)
                .getAsString(MediaStore.MediaColumns.DISPLAY_NAME));
    }

    @Test
    public void restoresATappedMessageBackupIntoTheInbox() {
        MessagesBean messages = new MessagesBean();
        messages.title = "短信";
        messages.tellBeanList = Collections.singletonList(new TellBean("10086", "余额不足"));
        MessagesDbHelper.insert(messages);
        MessageFragment page = tab(2, MessageFragment.class);

        // Message backups restore from the row's own tvResume button, followed by the confirm
        // dialog.
        tap(row(page.mDataBinding.rvList, 0).findViewById(R.id.tvResume));
        confirm(home);

        // The message lands in the SMS inbox: the TellBean's first value becomes ADDRESS and its
        // second value BODY.
        ContentValues sms = inserted(home, Uri.parse("content://sms/inbox")).get(0);
        assertEquals("10086", sms.getAsString(Telephony.Sms.ADDRESS));
        assertEquals("余额不足", sms.getAsString(Telephony.Sms.BODY));
    }

    @Test
    public void restoresAllSelectedContacts() {
        ContactsBean contacts = new ContactsBean();
        contacts.title = "通讯录";
        contacts.tellBeanList = Collections.singletonList(new TellBean("13800000001", "张伟"));
        ContactsDbHelper.insert(contacts);
        ContactFragment page = tab(3, ContactFragment.class);

        tap(record.mDataBinding.tvEdit);
        tap(page.mDataBinding.tvSelectAll);
        tap(page.mDataBinding.llResume);

        // contactsWritten returns what was written as name then number, so the TellBean's values
        // come back in reverse order.
        assertEquals(Arrays.asList("张伟", "13800000001"), contactsWritten(home));
    }

    @Test
    public void restoresATappedCallLogBackupIntoTheCallLog() {
        // WRITE_CALL_LOG is granted only in this test, before the call log restore runs.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_CALL_LOG);
        ContactsRecordBean calls = new ContactsRecordBean();
        calls.title = "通话记录";
        calls.tellBeanList = Collections.singletonList(new TellBean("13800000002", "李娜"));
        ContactsRecordDbHelper.insert(calls);
        ContactRecordFragment page = tab(4, ContactRecordFragment.class);

        tap(row(page.mDataBinding.rvList, 0).findViewById(R.id.tvResume));
        confirm(home);

        // The TellBean's first value is written as the call log NUMBER.
        assertEquals("13800000002", inserted(home, CallLog.Calls.CONTENT_URI).get(0).getAsString(CallLog.Calls.NUMBER));
    }

    @Test
    public void restoresAllSelectedDocumentsIntoTheRestoreFolder() {
        DocBean docs = new DocBean();
        docs.title = "文档";
        docs.docList = Collections.singletonList(privateFile("notes.txt"));
        DocDbHelper.insert(docs);
        DocFragment page = tab(5, DocFragment.class);

        tap(record.mDataBinding.tvEdit);
        tap(page.mDataBinding.tvSelectAll);
        tap(page.mDataBinding.llResume);

        // Documents are restored by copying into the external Downloads folder under their own
        // names.
        assertEquals("notes.txt", FileIOUtils.readFile2String(new File(PathUtils.getExternalDownloadsPath(), "notes.txt")));
    }

    @Test
    public void restoresATappedAudioBackupToTheMusicFolder() {
        AudioBean audio = new AudioBean();
        audio.title = "录音";
        audio.audioList = Collections.singletonList(privateFile("voice.mp3"));
        AudioDbHelper.insert(audio);
        AudioFragment page = tab(6, AudioFragment.class);

        tap(row(page.mDataBinding.rvList, 0).findViewById(R.id.tvResume));
        confirm(home);

        // Audio backups are restored by inserting into the external audio collection, with the
        // file name as DISPLAY_NAME.
        assertEquals("voice.mp3", inserted(home, MediaStore.Audio.Media.EXTERNAL_CONTENT_URI).get(0)
                .getAsString(MediaStore.MediaColumns.DISPLAY_NAME));
    }
}
