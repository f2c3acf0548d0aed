/*
 * Shows one backup category, chosen by the integer "type" extra that start puts in the intent, and
 * drives that category's permission checks, data loading and navigation. initView reads the type
 * into mType and fills the title, subtitle and description. initData calls getCurrentData, which
 * hands the category's data to RxUtil.create with a callback from app.backup when the permission
 * is already held, and otherwise writes the permissionOff text. A tap on tvPermissionBackUp
 * requests the missing permission, tvToBackUp either requests it or opens the category's list
 * screen, and tvToRecord and tvToResume open the record and resume screens, each by a switch on
 * mType over the values 1 to 7.
 */
package flc.ast.activity;

import com.blankj.utilcode.util.ToastUtils;
import permission.PermissionChecker;

import app.backup.AudioListPermissionCallback;
import app.backup.AudioLoadCallback;
import app.backup.AudioLoadPermissionCallback;
import app.backup.CallLogLoadCallback;
import app.backup.CallLogPermissionConfirm;
import app.backup.ContactListPermissionCallback;
import app.backup.ContactLoadCallback;
import app.backup.ContactLoadPermissionCallback;
import app.backup.DocListPermissionCallback;
import app.backup.DocLoadCallback;
import app.backup.DocLoadPermissionCallback;
import app.backup.PicListPermissionCallback;
import app.backup.PicLoadCallback;
import app.backup.PicLoadPermissionCallback;
import app.backup.SmsLoadCallback;
import app.backup.SmsPermissionConfirm;
import app.backup.VideoListPermissionCallback;
import app.backup.VideoLoadCallback;
import app.backup.VideoLoadPermissionCallback;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;

import androidx.annotation.NonNull;

import com.lxj.xpopup.XPopup;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityBackUpBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;

/**
 * mType is the only per-screen state and every switch reads it, so a type outside 1 to 7, such as
 * 0 when the extra is missing, leaves the titles unset and makes every button do nothing.
 */
public class BackUpActivity extends BaseAc<ActivityBackUpBinding> {

    /**
     * 1：备份短信
     * 2：备份图片
     * 3：备份视频
     * 4：备份语音
     * 5：备份文档
     * 6：备份通讯录
     * 7：备份通话记录
     */
    private int mType;

    /**
     * 读取通话记录的权限请求码
     */
    public static final int REQUEST_READ_CALL_LOG = 1001;
    /**
     * Request codes compared in onRequestPermissionsResult: the plain call-log and SMS codes only
     * load the data after a grant, while the _TO_LIST codes also open the matching list screen
     * after starting the load.
     */
    public static final int REQUEST_READ_CALL_LOG_TO_LIST = 1011;
    public static final int REQUEST_READ_SMS_TO_LIST = 1012;
    public static final int REQUEST_READ_SMS = 1002;

    /**
     * 获取当前请求备份的数据
     */
    private void getCurrentData() {
        // Every branch loads only when its permission is already held; none of these helpers asks
        // for the permission itself.
        switch (mType) {
            case 1:
                //消息
                getMessageData();
                break;
            case 2:
                //照片
                getPicData();
                break;
            case 3:
                //视频
                getVideoData();
                break;
            case 4:
                //语音
                getAudioData();
                break;
            case 5:
                //文档
                getDocData();
                break;
            case 6:
                //通讯录
                getContactData();
                break;
            case 7:
                //通话记录
                checkPermissionAndLoadCallLogs();
                break;
            default:
                // Any other value, including the default 0 from a missing extra, loads nothing and
                // leaves tvPermissionBackUp untouched.
                break;
        }
    }

    //获取语音数据
    private void getAudioData() {
        // Without the permission this only writes the permissionOff text into tvPermissionBackUp
        // and does not ask for it. Asking happens from clickPerData when the user taps that view.
        boolean allow = StkPermissionHelper.hasGrantMediaAudioPermission();
        if (allow) {
            loadAudioData();
        } else {
            //去更新权限
            mDataBinding.tvPermissionBackUp.setText(getString(R.string.permissionOff));
        }
    }

    //获取文档数据
    private void getDocData() {
        // Documents depend on the manage-external-storage grant, checked with mContext, unlike the
        // media types, which use the no-argument StkPermissionHelper checks.
        if (StkPermissionHelper.hasGrantManageExternalStoragePermission(mContext)) {
            loadDocData();
        } else {
            //去更新权限
            mDataBinding.tvPermissionBackUp.setText(getString(R.string.permissionOff));
        }
    }

    private void checkPermissionAndLoadCallLogs() {
        // Call log, contacts and SMS are checked by raw Android permission name through
        // PermissionChecker rather than through StkPermissionHelper.
        if (PermissionChecker.isGranted("android.permission.READ_CALL_LOG")) {
            loadCallLogs();
        } else {
            //去更新权限
            mDataBinding.tvPermissionBackUp.setText(getString(R.string.permissionOff));
        }
    }

    private void getContactData() {
        if (PermissionChecker.isGranted("android.permission.READ_CONTACTS")) {
            loadContactsData();
        } else {
            //去更新权限
            mDataBinding.tvPermissionBackUp.setText(getString(R.string.permissionOff));
        }
    }

    private void getVideoData() {
        // Pictures and videos test the same image/video grant, so granting it for one type also
        // lets the other load.
        boolean allow = StkPermissionHelper.hasGrantMediaImgVideoPermission();
        if (allow) {
            loadVideoData();
        } else {
            //去更新权限
            mDataBinding.tvPermissionBackUp.setText(getString(R.string.permissionOff));
        }
    }

    private void getPicData() {
        boolean allow = StkPermissionHelper.hasGrantMediaImgVideoPermission();
        if (allow) {
            loadPicData();
        } else {
            //去更新权限
            mDataBinding.tvPermissionBackUp.setText(getString(R.string.permissionOff));
        }
    }

    private void getMessageData() {
        if (PermissionChecker.isGranted("android.permission.READ_SMS")) {
            loadSms();
        } else {
            //去更新权限
            mDataBinding.tvPermissionBackUp.setText(getString(R.string.permissionOff));
        }
    }

    private void setCurrentTitle(int type) {
        // Type n takes index n - 1 of each of the three string arrays, so type 4 shows titles[3],
        // subTitles[3] and descriptions[3]; each array needs at least seven entries, or type 7
        // throws ArrayIndexOutOfBoundsException.
        String[] titles = getResources().getStringArray(R.array.whatBackUp);
        String[] subTitles = getResources().getStringArray(R.array.whatSubBackUp);
        String[] descriptions = getResources().getStringArray(R.array.whatBackUpDescription);
        switch (type) {
            case 1:
                //消息
                mDataBinding.tvTitle.setText(titles[0]);
                mDataBinding.tvSubTitle.setText(subTitles[0]);
                mDataBinding.tvDescription.setText(descriptions[0]);
                break;
            case 2:
                //照片
                mDataBinding.tvTitle.setText(titles[1]);
                mDataBinding.tvSubTitle.setText(subTitles[1]);
                mDataBinding.tvDescription.setText(descriptions[1]);
                break;
            case 3:
                //视频
                mDataBinding.tvTitle.setText(titles[2]);
                mDataBinding.tvSubTitle.setText(subTitles[2]);
                mDataBinding.tvDescription.setText(descriptions[2]);
                break;
            case 4:
                //语音
                mDataBinding.tvTitle.setText(titles[3]);
                mDataBinding.tvSubTitle.setText(subTitles[3]);
                mDataBinding.tvDescription.setText(descriptions[3]);
                break;
            case 5:
                //文档
                mDataBinding.tvTitle.setText(titles[4]);
                mDataBinding.tvSubTitle.setText(subTitles[4]);
                mDataBinding.tvDescription.setText(descriptions[4]);
                break;
            case 6:
                //通讯录
                mDataBinding.tvTitle.setText(titles[5]);
                mDataBinding.tvSubTitle.setText(subTitles[5]);
                mDataBinding.tvDescription.setText(descriptions[5]);
                break;
            case 7:
                //通话记录
                mDataBinding.tvTitle.setText(titles[6]);
                mDataBinding.tvSubTitle.setText(subTitles[6]);
                mDataBinding.tvDescription.setText(descriptions[6]);
                break;
            default:
                break;
        }
    }

    /**
     * 点击进入备份页面
     */
    public static void start(Context from, int type) {
        // The type travels as the "type" int extra, which initView reads back with a default of 0.
        Intent intent = IntentUtil.getIntent(from, BackUpActivity.class);
        intent.putExtra("type", type);
        from.startActivity(intent);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_back_up;
    }

    @Override
    public void initData() {
        // getCurrentData reads mType, which only initView sets; while mType is still 0 the switch
        // falls to default and nothing loads.
        getCurrentData();
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.eventContainer);
        // A missing extra yields 0, which matches no case in any switch of this class.
        mType = getIntent().getIntExtra("type", 0);
        mDataBinding.ivBack.setOnClickListener(this);
        //设置当前的标题
        setCurrentTitle(mType);

        mDataBinding.tvPermissionBackUp.setOnClickListener(this);
        mDataBinding.tvToBackUp.setOnClickListener(this);
        mDataBinding.tvToRecord.setOnClickListener(this);
        mDataBinding.tvToResume.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Taps that FastClickUtil reports as too quick are dropped entirely; the back arrow is
        // handled here directly, and every other view goes to BaseAc's onClick.
        if (!FastClickUtil.isFastClick()) {
            if (v.getId() == R.id.ivBack) {
                onBackPressed();
            } else {
                super.onClick(v);
            }
        }
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        // The four ids map to four separate flows: permission request only, saved records,
        // restored items, and the backup flow that may open a list screen.
        if (id == R.id.tvPermissionBackUp) {
            //去权限更新界面
            clickPerData();
        } else if (id == R.id.tvToRecord) {
            //查看对应的记列表
            selectType2Record();
        } else if (id == R.id.tvToResume) {
            //查看对应的还原列表
            selectType2Resume();
        } else if (id == R.id.tvToBackUp) {
            // selectBackUpType differs from clickPerData in using the List permission callbacks
            // and in opening the list screen when the permission is already held.
            selectBackUpType();
        }
    }

    /**
     * 选择备份数据
     */
    private void selectBackUpType() {
        // Each case first checks the category's permission; if it is missing, it asks and returns
        // without opening anything, otherwise it opens the category's list activity.
        switch (mType) {
            case 1:
                //消息
                if (!PermissionChecker.isGranted("android.permission.READ_SMS")) {
                    // SMS is not requested through StkPermissionHelper but through an XPopup
                    // confirmation, whose SmsPermissionConfirm receives this activity and the flag
                    // 0; clickPerData passes 1 for the same dialog.
                    new XPopup.Builder(mContext)
                            .asConfirm(getString(R.string.notice), getString(R.string.smsOffTip), new SmsPermissionConfirm(this, 0))
                            .show();
                    return;
                }
                // With the permission held, the SMS list opens directly; loadSms is not called on
                // this path.
                startActivity(MessageListActivity.class);
                break;
            case 2:
                //照片
                if (!StkPermissionHelper.hasGrantMediaImgVideoPermission()) {
                    // reqPermissionDesc attaches picOffTip as the request's description, and
                    // PicListPermissionCallback receives the outcome.
                    StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
                            .reqPermissionDesc(getString(R.string.picOffTip))
                            .callback(new PicListPermissionCallback(this))
                            .request();
                    return;
                }
                startActivity(PicListActivity.class);
                break;
            case 3:
                //视频
                if (!StkPermissionHelper.hasGrantMediaImgVideoPermission()) {
                    StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
                            .reqPermissionDesc(getString(R.string.videoOffTip))
                            .callback(new VideoListPermissionCallback(this))
                            .request();
                    return;
                }
                startActivity(VideoListActivity.class);
                break;
            case 4:
                //语音
                if (!StkPermissionHelper.hasGrantMediaAudioPermission()) {
                    StkPermissionHelper.permission("stark.permission.ACCESS_AUDIO")
                            .reqPermissionDesc(getString(R.string.audioOffTip))
                            .callback(new AudioListPermissionCallback(this))
                            .request();
                    return;
                }
                startActivity(AudioListActivity.class);
                break;
            case 5:
                //文档
                if (!StkPermissionHelper.hasGrantManageExternalStoragePermission(mContext)) {
                    // Builds the request for the same storage grant that getDocData checks, with
                    // DocListPermissionCallback receiving the outcome.
                    StkPermissionHelper.reqManageExternalStoragePermission()
                            .reqPermissionDesc(getString(R.string.docOffTip))
                            .callback(new DocListPermissionCallback(this))
                            .request();
                    return;
                }
                // Documents are the only type that starts a load here before opening the list, so
                // the loading dialog is already shown and DocLoadCallback already created when
                // DocListActivity starts.
                loadDocData();
                startActivity(DocListActivity.class);
                break;
            case 6:
                //通讯录
                if (!PermissionChecker.isGranted("android.permission.READ_CONTACTS")) {
                    // Contacts, unlike SMS and call log, are requested through StkPermissionHelper
                    // with the raw Android permission name, even though PermissionChecker does the
                    // check.
                    StkPermissionHelper.permission("android.permission.READ_CONTACTS")
                            .reqPermissionDesc(getString(R.string.contactOffTip))
                            .callback(new ContactListPermissionCallback(this))
                            .request();
                    return;
                }
                startActivity(ContactListActivity.class);
                break;
            case 7:
                //通话记录
                if (!PermissionChecker.isGranted("android.permission.READ_CALL_LOG")) {
                    // The call-log confirmation gets flag 1 here and 0 in clickPerData, the
                    // reverse of the SMS dialogs.
                    new XPopup.Builder(mContext)
                            .asConfirm(getString(R.string.notice), getString(R.string.callOffTip), new CallLogPermissionConfirm(this, 1))
                            .show();
                    return;
                }
                startActivity(ContactRecordListActivity.class);
                break;
            default:
                break;
        }
    }

    /**
     * 检查权限去修改
     */
    private void clickPerData() {
        // Only asks for the missing permission and uses the Load callbacks rather than the List
        // ones; when the permission is already held, the tap does nothing, and an unmatched mType
        // skips the switch.
        switch (mType) {
            case 1:
                //消息
                if (!PermissionChecker.isGranted("android.permission.READ_SMS")) {
                    new XPopup.Builder(mContext)
                            .asConfirm(getString(R.string.notice), getString(R.string.smsOffTip), new SmsPermissionConfirm(this, 1))
                            .show();
                }
                break;

            case 2:
                //照片
                if (!StkPermissionHelper.hasGrantMediaImgVideoPermission()) {
                    StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
                            .reqPermissionDesc(getString(R.string.picOffTip))
                            .callback(new PicLoadPermissionCallback(this))
                            .request();
                }
                break;
            case 3:
                //视频
                if (!StkPermissionHelper.hasGrantMediaImgVideoPermission()) {
                    StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
                            .reqPermissionDesc(getString(R.string.videoOffTip))
                            .callback(new VideoLoadPermissionCallback(this))
                            .request();
                }
                break;
            case 4:
                //语音
                if (!StkPermissionHelper.hasGrantMediaAudioPermission()) {
                    StkPermissionHelper.permission("stark.permission.ACCESS_AUDIO")
                            .reqPermissionDesc(getString(R.string.audioOffTip))
                            .callback(new AudioLoadPermissionCallback(this))
                            .request();
                }
                break;
            case 5:
                //文档
                if (!StkPermissionHelper.hasGrantManageExternalStoragePermission(mContext)) {
                    StkPermissionHelper.reqManageExternalStoragePermission()
                            .reqPermissionDesc(getString(R.string.docOffTip))
                            .callback(new DocLoadPermissionCallback(this))
                            .request();
                }
                break;
            case 6:
                //通讯录
                if (!PermissionChecker.isGranted("android.permission.READ_CONTACTS")) {
                    StkPermissionHelper.permission("android.permission.READ_CONTACTS")
                            .reqPermissionDesc(getString(R.string.contactOffTip))
                            .callback(new ContactLoadPermissionCallback(this))
                            .request();
                }
                break;
            case 7:
                //通话记录
                if (!PermissionChecker.isGranted("android.permission.READ_CALL_LOG")) {
                    new XPopup.Builder(mContext)
                            .asConfirm(getString(R.string.notice), getString(R.string.callOffTip), new CallLogPermissionConfirm(this, 0))
                            .show();
                }
                break;
        }

    }

    /**
     * 选择查看已记录的备份数据
     */
    private void selectType2Record() {
        // Opens the saved-records screen for the type; no permission is checked on this path.
        switch (mType) {
            case 1:
                //消息
                startActivity(MessageRecordActivity.class);
                break;
            case 2:
                //照片
                startActivity(PhotoRecordActivity.class);
                break;
            case 3:
                //视频
                startActivity(VideoRecordActivity.class);
                break;
            case 4:
                //语音
                startActivity(AudioRecordActivity.class);
                break;
            case 5:
                //文档
                startActivity(DocRecordActivity.class);
                break;
            case 6:
                //通讯录
                startActivity(ContactRecordActivity.class);
                break;
            case 7:
                //通话记录
                startActivity(ContactRecordRecordActivity.class);
                break;
            default:
                break;
        }
    }

    /**
     * 选择查看已恢复的备份数据
     */
    private void selectType2Resume() {
        // Opens the restore screen for the type, also without any permission check.
        switch (mType) {
            case 1:
                //消息
                startActivity(MessageResumeActivity.class);
                break;
            case 2:
                //照片
                startActivity(PhotoResumeActivity.class);
                break;
            case 3:
                //视频
                startActivity(VideoResumeActivity.class);
                break;
            case 4:
                //语音
                startActivity(AudioResumeActivity.class);
                break;
            case 5:
                //文档
                startActivity(DocResumeActivity.class);
                break;
            case 6:
                //通讯录
                startActivity(ContactResumeActivity.class);
                break;
            case 7:
                //通话记录
                startActivity(ContactRecordResumeActivity.class);
                break;
            default:
                break;
        }
    }

    /**
     * 加载通话记录
     */
    private void loadCallLogs() {
        // Each loader passes an app.backup callback, constructed with this activity, to
        // RxUtil.create; no permission is checked here, so callers check first.
        RxUtil.create(new CallLogLoadCallback(this));
    }

    /**
     * 加载短信
     */
    private void loadSms() {
        RxUtil.create(new SmsLoadCallback(this));
    }

    /**
     * 读取联系人
     */
    private void loadContactsData() {
        RxUtil.create(new ContactLoadCallback(this));
    }

    /**
     * 加载视频数据
     */
    private void loadVideoData() {
        RxUtil.create(new VideoLoadCallback(this));
    }

    /**
     * 加载图片数据
     */
    private void loadPicData() {
        RxUtil.create(new PicLoadCallback(this));
    }

    /**
     * 加载语音数据
     */
    private void loadAudioData() {
        RxUtil.create(new AudioLoadCallback(this));
    }

    /**
     * Public static wrappers that run the private loaders on the given activity, so code outside
     * this class can start a load without the loaders being made public.
     */
    public static void callLoadVideoData(BackUpActivity backUpActivity) {
        backUpActivity.loadVideoData();
    }

    public static void callLoadContactsData(BackUpActivity backUpActivity) {
        backUpActivity.loadContactsData();
    }

    public static void callLoadPicData(BackUpActivity backUpActivity) {
        backUpActivity.loadPicData();
    }

    public static void callLoadAudioData(BackUpActivity backUpActivity) {
        backUpActivity.loadAudioData();
    }

    /**
     * 加载文档
     */
    private void loadDocData() {
        // The loading dialog is shown before the callback is created; the MIME-style type strings
        // below go to DocLoadCallback together with this activity.
        showDialog(getString(R.string.doLoading));
        List<String> types = new ArrayList<>();
        types.add("application/doc");
        types.add("application/docx");
        types.add("application/xls");
        types.add("application/xlsx");
        types.add("application/ppt");
        types.add("application/pptx");
        types.add("application/pdf");
        types.add("application/txt");
        RxUtil.create(new DocLoadCallback(this, types));
    }

    public static void callLoadDocData(BackUpActivity activity) {
        activity.loadDocData();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The four ifs test distinct codes, so at most one branch runs per result; an empty
        // grantResults, as when the request is interrupted, counts as a denial.
        if (requestCode == REQUEST_READ_CALL_LOG) {
            // 权限请求的回调方法，如果请求成功，开始读取通话记录
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                loadCallLogs();
            } else {
                // A denial only shows a toast; nothing is retried, and tvPermissionBackUp keeps
                // whatever text it had.
                ToastUtils.showShort(R.string.ctrl_call_record);
            }
        }
        if (requestCode == REQUEST_READ_CALL_LOG_TO_LIST) {
            // 权限请求的回调方法，如果请求成功，开始读取通话记录
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // After a grant for the TO_LIST code, the load is started and the list screen is
                // opened right after it in the same call.
                loadCallLogs();
                //去查看数据
                startActivity(ContactRecordListActivity.class);
            } else {
                ToastUtils.showShort(R.string.ctrl_call_record);
            }
        }

        if (requestCode == REQUEST_READ_SMS) {
            //短信权限的
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                loadSms();
            } else {
                // A denial for either SMS code shows the same ctrl_call_record toast as the
                // call-log branches.
                ToastUtils.showShort(R.string.ctrl_call_record);
            }
        }
        if (requestCode == REQUEST_READ_SMS_TO_LIST) {
            //短信权限的去查看数据
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                loadSms();
                //去查看数据
                startActivity(MessageListActivity.class);
            } else {
                ToastUtils.showShort(R.string.ctrl_call_record);
            }
        }
    }
}
