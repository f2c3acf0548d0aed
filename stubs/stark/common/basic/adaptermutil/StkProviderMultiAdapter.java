/*
 * Stand-in for the vendor framework's multi-provider list adapter (not served): a BRVAH provider
 * adapter whose rows all take the provider of view type 0.
 */
package stark.common.basic.adaptermutil;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;

import java.util.List;

public abstract class StkProviderMultiAdapter<T> extends BaseProviderMultiAdapter<T> {

    @Override
    protected int getItemType(@NonNull List<? extends T> data, int position) {
        return 0;
    }
}
