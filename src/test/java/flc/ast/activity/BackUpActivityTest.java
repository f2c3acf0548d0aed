/*
 * Drives each backup category end to end under Robolectric. setUp resets the static database
 * holder and the fake provider's rows, then registers PhoneProvider under the SMS, call log,
 * contacts and media authorities, so the activities' queries read rows that each test puts in. A
 * test grants permissions, seeds rows and files, and opens BackUpActivity either from the home
 * entry or through its start method. It then reads the count text, opens the list screen through
 * tvToBackUp, selects rows, saves, and checks the database helpers and the private copies. The
 * helpers lay out RecyclerViews and run the main looper, because rows and posted work do not exist
 * until they do.
 */
package flc.ast.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Process;
import android.provider.CallLog;
import android.provider.ContactsContract;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.UtilsTransActivity;

import flc.ast.HomeActivity;
import flc.ast.PhoneProvider;
import flc.ast.R;
import flc.ast.TestUtil;
import flc.ast.db.AudioDbHelper;
import flc.ast.db.BackUpDatabaseHolder;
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
import flc.ast.db.VideoDbHelper;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.schedulers.TestScheduler;

import java.io.File;
import java.util.List;
import java.util.TimeZone;
import org.junit.After;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * Each category's backup, from its entry on the home screen through its list screen to the saved
 * backup row, with the phone's data put into the content providers and the file system.
 */
@RunWith(RobolectricTestRunner.class)
public class BackUpActivityTest {

    /**
     * Rx work runs under the schedulers that TestUtil.syncRx sets up. The video test swaps the IO
     * scheduler for a TestScheduler and then sets trampoline back itself.
     */
    @Rule
    public final ExternalResource rx = TestUtil.syncRx();

    private Application app;

    @Before
    public void setUp() {
        // Utils.init gives the blankj utilcode helpers, including its permission and file
        // utilities, this test's application.
        app = RuntimeEnvironment.getApplication();
        Utils.init(app);
        // The holder keeps the database in a static field. Clearing it makes each test open a
        // database for its own application instead of reusing one from an earlier test.
        BackUpDatabaseHolder.instance = null;
        // PhoneProvider's rows are static and would otherwise leak from one test into the next.
        PhoneProvider.clear();
        // Adds an external storage directory so that getExternalCacheDir, used by phoneFile, has
        // somewhere to point.
        ShadowEnvironment.addExternalDir("sdcard");
        // The same provider class answers all four authorities, so a query on any of them returns
        // whatever PhoneProvider.put stored for that Uri.
        for (String authority : new String[]{"sms", CallLog.AUTHORITY, ContactsContract.AUTHORITY, MediaStore.AUTHORITY}) {
            Robolectric.setupContentProvider(PhoneProvider.class, authority);
        }
    }

    @After
    public void tearDown() {
        // Setting the default time zone to null resets it to the JVM's own default, undoing the
        // change made in videoBackupCopiesTheSelectedVideo.
        TimeZone.setDefault(null);
    }

    @Test
    public void smsBackupFromHomeSavesTheSelectedMessage() {
        // Without this grant the count would read as permission off, as the next test shows.
        grant(Manifest.permission.READ_SMS);
        PhoneProvider.put(Uri.parse("content://sms/"), new String[]{"address", "body", "date", "type"},
                new Object[]{"10086", "余额不足", 2000L, 1}, new Object[]{"10010", "流量提醒", 1000L, 1});
        // This test goes in through the home screen. The started intent is captured from the home
        // activity's shadow and used to build BackUpActivity as the system would.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        TestUtil.tap(home.mDataBinding.tvHomeSms);
        BackUpActivity backUp = Robolectric.buildActivity(BackUpActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        // The SMS entry's title is the first item of the whatBackUp array.
        assertEquals(app.getResources().getStringArray(R.array.whatBackUp)[0], backUp.mDataBinding.tvTitle.getText().toString());
        assertEquals("2" + app.getString(R.string.number_sms), count(backUp));

        MessageListActivity list = openList(backUp, MessageListActivity.class);
        assertTrue(TestUtil.texts(rows(list.mDataBinding.messageRecycler)).contains("流量提醒"));
        // Saving before any row is selected must only warn, and must write nothing.
        TestUtil.tap(list.mDataBinding.llSave);
        assertEquals(app.getString(R.string.select_resume_first), toast());
        assertTrue(MessagesDbHelper.getAll().isEmpty());

        // Row 1 is the second laid-out row. It is the 10010 message, which the saved bean's first
        // entry then carries as its number and content.
        TestUtil.tap(rows(list.mDataBinding.messageRecycler).getChildAt(1));
        TestUtil.tap(list.mDataBinding.llSave);
        List<MessagesBean> saved = MessagesDbHelper.getAll();
        assertEquals(1, saved.size());
        assertEquals("10010", saved.get(0).tellBeanList.get(0).tell);
        assertEquals("流量提醒", saved.get(0).tellBeanList.get(0).content);

        // The other two entries on the backup screen open the SMS record and SMS restore screens
        // respectively.
        TestUtil.tap(backUp.findViewById(R.id.tvToRecord));
        assertEquals(MessageRecordActivity.class.getName(), shadowOf(backUp).getNextStartedActivity().getComponent().getClassName());
        TestUtil.tap(backUp.findViewById(R.id.tvToResume));
        assertEquals(MessageResumeActivity.class.getName(), shadowOf(backUp).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * openBackUp(1) opens the same SMS screen as the home entry, but READ_SMS is not granted here.
     */
    @Test
    public void smsCountAsksForThePermissionWhenItIsOff() {
        PhoneProvider.put(Uri.parse("content://sms/"), new String[]{"address", "body", "date", "type"},
                new Object[]{"10086", "余额不足", 2000L, 1});
        BackUpActivity backUp = openBackUp(1);
        assertEquals(app.getString(R.string.permissionOff), count(backUp));

        TestUtil.tap(backUp.mDataBinding.tvPermissionBackUp);
        // Tapping the permission text first shows a dialog. Only its confirm button leads to the
        // runtime permission request.
        TestUtil.tap(TestUtil.withText(backUp.getWindow().getDecorView(), "确定"));
        ShadowActivity.PermissionsRequest request = shadowOf(backUp).getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.READ_SMS}, request.requestedPermissions);
        // The grant has to be in place before the result is delivered, because the screen recounts
        // when it gets the callback.
        grant(Manifest.permission.READ_SMS);
        // Robolectric does not answer permission requests on its own, so the test feeds the result
        // back using the request code the activity used.
        backUp.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
        // Runs the work the callback posted, after which the count shows the single seeded
        // message.
        ShadowLooper.idleMainLooper();
        assertEquals("1" + app.getString(R.string.number_sms), count(backUp));
    }

    /**
     * Both pictures are real files in external storage and are listed in the image collection by
     * _ID and DATA path.
     */
    @Test
    public void photoBackupCopiesTheSelectedPictureAndMovesItToTheBackedUpTab() {
        grant(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        File first = phoneFile("first.jpg", "first picture");
        File second = phoneFile("second.jpg", "second picture");
        PhoneProvider.put(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DATA},
                new Object[]{1L, first.getPath()}, new Object[]{2L, second.getPath()});
        BackUpActivity backUp = openBackUp(2);
        assertEquals("2" + app.getString(R.string.number_photo), count(backUp));

        PicListActivity list = openList(backUp, PicListActivity.class);
        assertEquals(2, rows(list.mDataBinding.rvList).getChildCount());
        // Selects only the first picture before backing up, so exactly one PhotoBean is expected.
        TestUtil.tap(rows(list.mDataBinding.rvList).getChildAt(0));
        TestUtil.tap(list.mDataBinding.llBackup);
        List<PhotoBean> saved = PhotoDbHelper.getAll();
        assertEquals(1, saved.size());
        assertPrivateCopy(first, saved.get(0).path);

        // With one of the two pictures backed up, tab 2 and tab 1 each list exactly one row. The
        // two pictures are therefore split across those tabs rather than both being listed in
        // each.
        TestUtil.tap(rows(list.mDataBinding.rvTab).getChildAt(2));
        assertEquals(1, rows(list.mDataBinding.rvList).getChildCount());
        TestUtil.tap(rows(list.mDataBinding.rvTab).getChildAt(1));
        assertEquals(1, rows(list.mDataBinding.rvList).getChildCount());
    }

    /**
     * Two pictures share the file name IMG_1.jpg but come from different folders and hold
     * different text.
     */
    @Test
    public void photoBackupKeepsTwoPicturesOfTheSameNameFromTwoFolders() {
        grant(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        // The name includes a subfolder, so each file sits in its own folder under the external
        // cache directory.
        File camera = phoneFile("camera/IMG_1.jpg", "camera picture");
        File download = phoneFile("download/IMG_1.jpg", "downed picture");
        PhoneProvider.put(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DATA},
                new Object[]{1L, camera.getPath()}, new Object[]{2L, download.getPath()});
        PicListActivity list = openList(openBackUp(2), PicListActivity.class);
        TestUtil.tap(rows(list.mDataBinding.rvList).getChildAt(0));
        TestUtil.tap(list.mDataBinding.llBackup);
        // The second backup selects row 1, the download picture. Each save makes its own
        // PhotoBean, so two rows are expected.
        TestUtil.tap(rows(list.mDataBinding.rvList).getChildAt(1));
        TestUtil.tap(list.mDataBinding.llBackup);
        List<PhotoBean> saved = PhotoDbHelper.getAll();
        assertEquals(2, saved.size());
        // Each copy is compared with its own original. If the second copy had overwritten the
        // first, the camera comparison would fail, because the contents differ.
        assertPrivateCopy(camera, saved.get(0).path);
        assertPrivateCopy(download, saved.get(1).path);
    }

    @Test
    public void videoBackupCopiesTheSelectedVideo() {
        // India is 5 h 30 min ahead: a duration read as a time of day would show 31:05.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"));
        grant(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        File video = phoneFile("clip.mp4", "video bytes");
        // The duration is in milliseconds: 65000 ms is 1 min 5 s, which the list should show as
        // 01:05.
        PhoneProvider.put(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DATA, MediaStore.Video.VideoColumns.DURATION},
                new Object[]{1L, video.getPath(), 65000L});
        BackUpActivity backUp = openBackUp(3);
        assertEquals("1" + app.getString(R.string.number_video), count(backUp));

        VideoListActivity list = openList(backUp, VideoListActivity.class);
        assertEquals(1, rows(list.mDataBinding.rvList).getChildCount());
        assertTrue(TestUtil.texts(rows(list.mDataBinding.rvList)).contains("01:05"));
        TestUtil.tap(list.mDataBinding.tvSelectAll);
        // The IO scheduler is swapped only here, so that the save's background work waits in the
        // queue until the test releases it.
        TestScheduler io = new TestScheduler();
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> io);
        TestUtil.tap(list.mDataBinding.llSave);
        // If the copy ran without going through the IO scheduler, the row would already exist at
        // this point and this assertion would fail with the message shown.
        assertTrue("copied on the main thread", VideoDbHelper.getAll().isEmpty());
        // triggerActions runs the queued IO work. Idling the main looper then delivers its result
        // back on the main thread, and only after that is the row saved.
        io.triggerActions();
        ShadowLooper.idleMainLooper();
        // Restores the synchronous scheduler, so the tab switch below runs its work right away.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        assertEquals(1, VideoDbHelper.getAll().size());
        assertPrivateCopy(video, VideoDbHelper.getAll().get(0).path);
        TestUtil.tap(rows(list.mDataBinding.rvTab).getChildAt(2));
        assertEquals(1, rows(list.mDataBinding.rvList).getChildCount());
    }

    /**
     * Both audio files go into the audio collection with the full MEDIA_COLUMNS set: id, path,
     * name, size, MIME type and duration.
     */
    @Test
    public void audioBackupCopiesTheSelectedAudioIntoOneRow() {
        grant(Manifest.permission.READ_MEDIA_AUDIO);
        // Robolectric's MimeTypeMap starts without this mapping, so mp3 is registered to resolve
        // to audio/mpeg.
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("mp3", "audio/mpeg");
        File song = phoneFile("song.mp3", "audio bytes");
        File voice = phoneFile("voice.mp3", "voice bytes");
        PhoneProvider.put(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, MEDIA_COLUMNS,
                new Object[]{1L, song.getPath(), "song.mp3", 11L, "audio/mpeg", 1000L},
                new Object[]{2L, voice.getPath(), "voice.mp3", 11L, "audio/mpeg", 2000L});
        BackUpActivity backUp = openBackUp(4);
        assertEquals("2" + app.getString(R.string.number_audio), count(backUp));

        AudioListActivity list = openList(backUp, AudioListActivity.class);
        assertTrue(TestUtil.texts(rows(list.mDataBinding.rvList)).contains("voice.mp3"));
        // Select-all followed by a single save puts both files into one AudioBean, whose audioList
        // keeps the rows' order.
        TestUtil.tap(list.mDataBinding.tvSelectAll);
        TestUtil.tap(list.mDataBinding.llSave);
        List<String> saved = AudioDbHelper.getAll().get(0).audioList;
        assertEquals(2, saved.size());
        assertPrivateCopy(song, saved.get(0));
        assertPrivateCopy(voice, saved.get(1));
    }

    @Test
    public void documentBackupCopiesTheSelectedDocument() {
        // The all-files-access app op is set to errored first, so the screen starts without
        // storage access.
        allFilesAccess(AppOpsManager.MODE_ERRORED);
        File pdf = phoneFile("plan.pdf", "pdf bytes");
        File txt = phoneFile("notes.txt", "text bytes");
        File jpg = phoneFile("photo.jpg", "picture bytes");
        // Three files are listed in the files collection, but only the PDF and the text file are
        // expected to count as documents. The expected count is 2 of the 3 files.
        PhoneProvider.put(MediaStore.Files.getContentUri("external"), MEDIA_COLUMNS,
                new Object[]{1L, pdf.getPath(), "plan.pdf", 9L, "application/pdf", 0L},
                new Object[]{2L, txt.getPath(), "notes.txt", 10L, "text/plain", 0L},
                new Object[]{3L, jpg.getPath(), "photo.jpg", 13L, "image/jpeg", 0L});
        BackUpActivity backUp = openBackUp(5);
        assertEquals(app.getString(R.string.permissionOff), count(backUp));
        // Coming back while access is still errored leaves the permission-off text in place. The
        // screen re-reads the app op on return and does not trust the result code.
        comeBackFromAllFilesAccess(backUp, AppOpsManager.MODE_ERRORED);
        assertEquals(app.getString(R.string.permissionOff), count(backUp));
        // The same return with the mode set to allowed is enough to switch the text to the
        // document count.
        comeBackFromAllFilesAccess(backUp, AppOpsManager.MODE_ALLOWED);
        assertEquals("2" + app.getString(R.string.number_doc), count(backUp));

        DocListActivity list = openList(backUp, DocListActivity.class);
        assertTrue(TestUtil.texts(rows(list.mDataBinding.rvList)).contains("notes.txt"));
        // Row 0 is the PDF, which becomes the first entry of the saved DocBean's docList.
        TestUtil.tap(rows(list.mDataBinding.rvList).getChildAt(0));
        TestUtil.tap(list.mDataBinding.llSave);
        List<DocBean> saved = DocDbHelper.getAll();
        assertEquals(1, saved.size());
        assertPrivateCopy(pdf, saved.get(0).docList.get(0));
    }

    @Test
    public void contactBackupSavesNumberAndName() {
        grant(Manifest.permission.READ_CONTACTS);
        // Each contact is a phone data row with a display name and a number.
        PhoneProvider.put(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                new String[]{ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER},
                new Object[]{"张三", "13800000001"}, new Object[]{"李四", "13800000002"});
        BackUpActivity backUp = openBackUp(6);
        assertEquals("2" + app.getString(R.string.number_contact), count(backUp));

        ContactListActivity list = openList(backUp, ContactListActivity.class);
        assertTrue(TestUtil.texts(rows(list.mDataBinding.rvList)).contains("李四"));
        // Select-all saves both contacts into one ContactsBean. In each TellBean, tell holds the
        // number and content holds the name.
        TestUtil.tap(list.mDataBinding.tvSelectAll);
        TestUtil.tap(list.mDataBinding.llSave);
        List<ContactsBean> saved = ContactsDbHelper.getAll();
        assertEquals(2, saved.get(0).tellBeanList.size());
        assertEquals("13800000002", saved.get(0).tellBeanList.get(1).tell);
        assertEquals("李四", saved.get(0).tellBeanList.get(1).content);
    }

    /**
     * One incoming call with its cached name, date and a 30 second duration.
     */
    @Test
    public void callLogBackupKeepsTheNumberWhereRestoreReadsIt() {
        grant(Manifest.permission.READ_CALL_LOG);
        PhoneProvider.put(CallLog.Calls.CONTENT_URI,
                new String[]{CallLog.Calls.NUMBER, CallLog.Calls.CACHED_NAME, CallLog.Calls.DATE, CallLog.Calls.DURATION, CallLog.Calls.TYPE},
                new Object[]{"13800000001", "张三", 1000L, 30, CallLog.Calls.INCOMING_TYPE});
        BackUpActivity backUp = openBackUp(7);
        assertEquals("1" + app.getString(R.string.number_call_log), count(backUp));

        ContactRecordListActivity list = openList(backUp, ContactRecordListActivity.class);
        // The call-log list shows the number, which is what the user sees and taps.
        assertTrue(TestUtil.texts(rows(list.mDataBinding.rvContact)).contains("13800000001"));
        TestUtil.tap(rows(list.mDataBinding.rvContact).getChildAt(0));
        TestUtil.tap(list.mDataBinding.llSave);
        List<ContactsRecordBean> saved = ContactsRecordDbHelper.getAll();
        // The number has to be stored in tell, which is the field the restore side reads; the
        // cached name goes into content.
        assertEquals("13800000001", saved.get(0).tellBeanList.get(0).tell);
        assertEquals("张三", saved.get(0).tellBeanList.get(0).content);
    }

    /**
     * The order of these columns matches the positional values in the Object[] rows of the audio
     * and document tests.
     */
    private static final String[] MEDIA_COLUMNS = {MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DATA,
            MediaStore.MediaColumns.DISPLAY_NAME, MediaStore.MediaColumns.SIZE, MediaStore.MediaColumns.MIME_TYPE,
            MediaStore.Audio.AudioColumns.DURATION};

    /**
     * Grants through the shadow application, so permission checks report granted for these names.
     */
    private void grant(String... permissions) {
        shadowOf(app).grantPermissions(permissions);
    }

    /**
     * Sets the manage-external-storage app op for this app's uid and package. The screen reads
     * this mode when it decides whether it has all-files access.
     */
    private void allFilesAccess(int mode) {
        shadowOf(app.getSystemService(AppOpsManager.class))
                .setMode("android:manage_external_storage", Process.myUid(), app.getPackageName(), mode);
    }

    /** Taps the permission text, sets the access on the all-files access page that it opens, comes back. */
    private void comeBackFromAllFilesAccess(BackUpActivity backUp, int mode) {
        // Clears older intents from the queue, so the next lookup returns the one started by this
        // tap.
        shadowOf(app).clearNextStartedActivities();
        TestUtil.tap(backUp.mDataBinding.tvPermissionBackUp);
        // The tap starts blankj's UtilsTransActivity, which in turn starts the settings page for a
        // result. Building it here is what makes that page request happen.
        UtilsTransActivity screen = Robolectric.buildActivity(UtilsTransActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        ShadowActivity.IntentForResult settings = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, settings.intent.getAction());
        allFilesAccess(mode);
        // The result code is cancelled and the mode was changed beforehand, so the outcome depends
        // only on the app op.
        shadowOf(screen).receiveResult(settings.intent, Activity.RESULT_CANCELED, null);
        ShadowLooper.idleMainLooper();
    }

    /** Opens the backup screen of a category the way the home screen's entry does. */
    private BackUpActivity openBackUp(int type) {
        // start puts its intent on the application's queue, where the next line picks it up.
        BackUpActivity.start(app, type);
        return Robolectric.buildActivity(BackUpActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
    }

    /** Taps the back-up entry and opens the list screen that it starts. */
    private static <T extends Activity> T openList(BackUpActivity backUp, Class<T> screen) {
        TestUtil.tap(backUp.findViewById(R.id.tvToBackUp));
        Intent intent = shadowOf(backUp).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        T list = Robolectric.buildActivity(screen, intent).setup().get();
        // Lets the list screen finish loading before its rows are read.
        ShadowLooper.idleMainLooper();
        return list;
    }

    /** The list laid out on a phone-sized screen, so that its rows exist. */
    private static RecyclerView rows(RecyclerView list) {
        // A RecyclerView creates its row views only after it has been measured and laid out. The
        // exact 1080 by 1920 size gives room for every row in these tests.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    /**
     * The same text view shows either the count followed by its unit, or the permission-off text.
     */
    private static String count(BackUpActivity backUp) {
        return backUp.mDataBinding.tvPermissionBackUp.getText().toString();
    }

    /**
     * Writes the given text into a file under the external cache directory, standing in for a file
     * already on the phone.
     */
    private File phoneFile(String name, String content) {
        File file = new File(app.getExternalCacheDir(), name);
        FileIOUtils.writeFileFromString(file, content);
        return file;
    }

    /**
     * A backup copy has to live under filesDir/backUpFolder and hold exactly the original's
     * content.
     */
    private void assertPrivateCopy(File original, String copy) {
        assertTrue(copy.startsWith(new File(app.getFilesDir(), "backUpFolder").getPath()));
        assertEquals(FileIOUtils.readFile2String(original), FileIOUtils.readFile2String(copy));
    }

    private static String toast() {
        // Idles first, so a toast posted from a callback is shown before its message text is read.
        ShadowLooper.idleMainLooper();
        View view = ShadowToast.getLatestToast().getView();
        return ((TextView) view.findViewById(android.R.id.message)).getText().toString();
    }
}
