package flc.ast.adapter;

import model.DocSelectItem;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

import support.AudioItemProvider;

public class SelAudioAdapter1 extends StkProviderMultiAdapter<DocSelectItem> {
    public final int selectedPosition;

    public SelAudioAdapter1() {
        // Fixed at -1, so no position ever counts as selected.
        selectedPosition = -1;
        addItemProvider(new AudioItemProvider(this, 0));
    }
}
