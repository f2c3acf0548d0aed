package flc.ast;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProviderOperation;
import android.content.ContentProviderResult;
import android.content.ContentValues;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.ContactsContract.CommonDataKinds.StructuredName;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.Utils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import flc.ast.db.BackUpDatabaseHolder;

/**
 * What the record and resume tests share: a fresh backup database, private backup files, list
 * rows, the confirm popup, toasts and what the screens wrote into content providers.
 */
public final class ResumeTestUtil {

    private ResumeTestUtil() {
    }

    /**
     * Each test's app gets its own backup.db (utilcodex keeps the first test's app otherwise), on a
     * phone whose storage is mounted, so that restored files land in its Download folder.
     */
    public static void freshDatabase() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Utils.init(RuntimeEnvironment.getApplication());
        BackUpDatabaseHolder.instance = null;
    }

    /** A backed-up file in the app's private folder. */
    public static String privateFile(String name) {
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), name);
        FileIOUtils.writeFileFromString(file, name);
        return file.getPath();
    }

    /** The row view at position, after the list has been laid out. */
    public static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps "确定" on the confirm popup shown over the activity. */
    public static void confirm(Activity activity) {
        TestUtil.tap(TestUtil.withText(activity.getWindow().getDecorView(), "确定"));
    }

    public static String toast() {
        shadowOf(Looper.getMainLooper()).idle();
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message))
                .getText().toString();
    }

    /** The values the activity inserted under uri (or a uri below it), in order. */
    public static List<ContentValues> inserted(Activity activity, Uri uri) {
        List<ContentValues> values = new ArrayList<>();
        for (ShadowContentResolver.InsertStatement statement
                : shadowOf(activity.getContentResolver()).getInsertStatements()) {
            if (statement.getUri().toString().startsWith(uri.toString())) {
                values.add(statement.getContentValues());
            }
        }
        return values;
    }

    /** Names and numbers the activity wrote into the contacts provider, in order. */
    public static List<String> contactsWritten(Activity activity) {
        ContentProviderResult[] rawContact = {new ContentProviderResult(Uri.parse("content://com.android.contacts/raw_contacts/1"))};
        List<String> written = new ArrayList<>();
        for (ContentProviderOperation operation
                : shadowOf(activity.getContentResolver()).getContentProviderOperations(ContactsContract.AUTHORITY)) {
            ContentValues values = operation.resolveValueBackReferences(rawContact, 1);
            if (values.containsKey(StructuredName.DISPLAY_NAME)) {
                written.add(values.getAsString(StructuredName.DISPLAY_NAME));
            } else if (values.containsKey(Phone.NUMBER)) {
                written.add(values.getAsString(Phone.NUMBER));
            }
        }
        return written;
    }
}
