/*
 * Connects a confirm popup to ContactRecordFragment's restore step for one list entry.
 */
package callback;

import com.lxj.xpopup.interfaces.OnConfirmListener;

import flc.ast.fragment.manager.ContactRecordFragment;

/**
 * Restores the call-log backup at one position once the user confirms.
 */
public final class ConfirmCallback implements OnConfirmListener {
    public final ContactRecordFragment fragment;
    public final int position;

    public ConfirmCallback(ContactRecordFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public final void onConfirm() {
        // The item is looked up by position only when the user confirms, so it is whatever the
        // adapter holds at that index at that moment.
        ContactRecordFragment.resumeSelectedBean(fragment,
                ContactRecordFragment.getContactRecordAdapter(fragment).getItem(position));
    }
}
