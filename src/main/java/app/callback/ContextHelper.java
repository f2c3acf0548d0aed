package app.callback;

import android.content.Context;

/**
 * Holds the application context, so no activity is kept alive through it.
 */
public final class ContextHelper {
    public final Context context;

    public ContextHelper(Context context) {
        this.context = context.getApplicationContext();
    }
}
