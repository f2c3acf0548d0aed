/*
 * Runs when the user confirms the restore popup for one row. It casts target to the screen type
 * given by kind, reads that screen's adapter item at position, and passes the screen and the item
 * to the screen's static restore method.
 */
package listener;

import com.lxj.xpopup.interfaces.OnConfirmListener;

import flc.ast.activity.ContactRecordActivity;
import flc.ast.activity.DocRecordActivity;
import flc.ast.activity.PhotoRecordActivity;
import flc.ast.fragment.manager.DocFragment;
import flc.ast.fragment.manager.MessageFragment;
import flc.ast.fragment.manager.PicFragment;

/**
 * Confirm of the restore popup of one row. kind selects the screen that target is and the bridge
 * that restores the row at position: 4 contacts, 5 documents, 6 photos (record screens), 10
 * documents, 11 messages, 12 photos (record tab).
 */
public final class ResumeConfirmListener implements OnConfirmListener {
    /**
     * Index into the screen's adapter. It is read only when the user confirms, so the item is
     * whatever sits at this index at that time.
     */
    public final int position;
    /**
     * Must be one of the six values handled below; any other value makes onConfirm do nothing.
     */
    public final int kind;
    /**
     * Must be an instance of the type kind selects, or the cast in onConfirm throws
     * ClassCastException.
     */
    public final Object target;

    public ResumeConfirmListener(int position, int kind, Object target) {
        this.position = position;
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onConfirm() {
        // No default branch: an unmatched kind leaves the listener silent.
        switch (kind) {
            case 4: {
                ContactRecordActivity activity = (ContactRecordActivity) target;
                ContactRecordActivity.resumeSelectedContact(activity, ContactRecordActivity.getContactRecordAdapter(activity).getItem(position));
                break;
            }
            case 5: {
                DocRecordActivity activity = (DocRecordActivity) target;
                DocRecordActivity.resumeSingleData(activity, DocRecordActivity.getDocRecordAdapter(activity).getItem(position));
                break;
            }
            case 6: {
                PhotoRecordActivity activity = (PhotoRecordActivity) target;
                PhotoRecordActivity.resumePhoto(activity, PhotoRecordActivity.getRecordAdapter(activity).getItem(position));
                break;
            }
            case 10: {
                DocFragment fragment = (DocFragment) target;
                DocFragment.resumeSelectedBean(fragment, DocFragment.getDocRecordAdapter(fragment).getItem(position));
                break;
            }
            case 11: {
                MessageFragment fragment = (MessageFragment) target;
                MessageFragment.resumeData(fragment, MessageFragment.getRecordAdapter(fragment).getItem(position));
                break;
            }
            case 12: {
                PicFragment fragment = (PicFragment) target;
                PicFragment.resumeData(fragment, PicFragment.getRecordAdapter(fragment).getItem(position));
                break;
            }
        }
    }
}
