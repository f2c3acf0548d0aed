// Stand-in for the title bar's click listener.
package titlebar;

import android.view.View;

public interface ResultCallbackHolder {
    void onLeftClick(View view);

    void onRightClick(View view);

    void onTitleClick(View view);
}
