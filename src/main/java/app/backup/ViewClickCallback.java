/*
 * One click listener whose type chooses both the action and how target is cast. Type 0 calls
 * onBackPressed on a FileScanQrActivity, and type 1 handles a WebPanelView's close and refresh
 * buttons. Types 2 and 3, and any other value, ask the PictureSelectActivity hosting a select
 * fragment to refresh all positions. A target of the wrong class for its type fails with
 * ClassCastException at the cast.
 */
package app.backup;

import android.view.View;

import com.stark.picselect.activity.PictureSelectActivity;
import com.stark.picselect.fragment.SelectAllFragment;
import com.stark.picselect.fragment.SelectPhotoFragment;
import com.stark.picselect.fragment.SelectVideoFragment;

import flc.ast.activity.FileScanQrActivity;

import tasks.DispatchRunnable;
import web.WebPanelClient;
import web.WebPanelListener;
import web.WebPanelView;

public final class ViewClickCallback implements View.OnClickListener {
    // Selects which click action runs and how target is cast
    public final int type;
    public final Object target;

    public ViewClickCallback(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                ((FileScanQrActivity) this.target).onBackPressed();
                return;
            case 1:
                // Nothing happens unless the panel has a listener. The listener is cast to
                // WebPanelClient, so it must be one for either button to work.
                WebPanelView panel = (WebPanelView) this.target;
                WebPanelListener listener = panel.listener;
                if (listener != null) {
                    // The clicked view is disabled, and a DispatchRunnable built from it is posted
                    // on the panel's shared handler to run after 256 ms. Both happen before the
                    // view is matched, so they also apply to a view that is neither the close nor
                    // the refresh button.
                    view.setEnabled(false);
                    WebPanelView.handler.postDelayed(new DispatchRunnable(view, 22), 256L);
                    if (view == panel.closeButton) {
                        WebPanelClient client = (WebPanelClient) listener;
                        // close, and on refresh both the reload and the visibility change, run
                        // while holding the client's monitor, so they do not interleave with other
                        // code synchronized on the same client.
                        synchronized (client) {
                            client.close();
                        }
                    } else if (view == panel.refreshButton) {
                        WebPanelClient client = (WebPanelClient) listener;
                        synchronized (client) {
                            panel.getWebView().reload();
                            // INVISIBLE rather than GONE keeps the refresh button's layout space.
                            panel.getRefreshButton().setVisibility(View.INVISIBLE);
                        }
                    }
                    return;
                }
                return;
            case 2:
                ((PictureSelectActivity) ((SelectAllFragment) this.target).getActivity()).refreshAllPosition();
                return;
            case 3:
                ((PictureSelectActivity) ((SelectPhotoFragment) this.target).getActivity()).refreshAllPosition();
                return;
            // Every type other than 0 to 3 reaches this branch, so such a target must be a
            // SelectVideoFragment hosted by a PictureSelectActivity.
            default:
                ((PictureSelectActivity) ((SelectVideoFragment) this.target).getActivity()).refreshAllPosition();
                return;
        }
    }
}
