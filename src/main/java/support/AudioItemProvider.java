package support;

import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.R;
import flc.ast.adapter.SelAudioAdapter;

import model.DocSelectItem;

/**
 * Row of the send tab's audio list: name, length and size, and the tick.
 */
public class AudioItemProvider extends BaseItemProvider<DocSelectItem> {

    public final int itemViewType;

    /** The adapter takes the provider in through addItemProvider. */
    public AudioItemProvider(SelAudioAdapter adapter, int itemViewType) {
        this.itemViewType = itemViewType;
    }

    @Override
    public int getItemViewType() {
        return itemViewType;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_audio;
    }

    @Override
    public void convert(BaseViewHolder holder, DocSelectItem item) {
        holder.setText(R.id.tvName, item.name);
        holder.setText(R.id.tvInfo, ConvertUtils.byte2FitMemorySize(item.size));
        holder.setText(R.id.tvDuration, item.duration);
        holder.getView(R.id.ivSelect).setSelected(item.selected);
    }
}
