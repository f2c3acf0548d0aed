package listener;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import flc.ast.activity.SearchResultActivity;
import flc.ast.fragment.CopyTeachFragment;

/**
 * The keyboard's search key on the article page: opens the search result screen for the typed
 * text.
 */
public final class SearchEditorActionListener implements TextView.OnEditorActionListener {

    private final CopyTeachFragment fragment;

    public SearchEditorActionListener(CopyTeachFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId != EditorInfo.IME_ACTION_SEARCH) {
            return false;
        }
        SearchResultActivity.start(fragment.mContext, v.getText().toString());
        return true;
    }
}
