/*
 * Multi-type adapter for DocSelectItem rows that registers one AudioItemProvider in its
 * constructor to draw them.
 */
package flc.ast.adapter;

import model.DocSelectItem;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

import support.AudioItemProvider;

public class SelAudioAdapter extends StkProviderMultiAdapter<DocSelectItem> {
    public final int selectedPosition;

    public SelAudioAdapter() {
        selectedPosition = -1;
        addItemProvider(new AudioItemProvider(this, 0));
    }
}
