/*
 * Loads the documents whose suffixes are given at construction into the file tab, in the same two
 * steps as the audio loader. doBackground asks MediaLoader.loadDoc for matching files and wraps
 * each as a DocSelectItem of type 4 with an empty duration. It ticks those whose uri is already on
 * the shared RemovableItemManager list as type 4, then emits the list once. accept closes the
 * loading dialog first, then replaces FileFragment's backing list and adapter data, or shows the
 * no-file text when nothing matched. FileFragment's static accessors are the only path into its
 * state.
 */
package flc.ast.fragment.transfer;

import android.view.View;

import com.blankj.utilcode.util.CollectionUtils;
import flc.ast.R;
import model.DocSelectItem;


import flc.ast.manager.RemovableItemManager;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import stark.common.basic.media.MediaInfo;
import stark.common.basic.media.MediaLoader;
import stark.common.basic.utils.RxUtil;

public final class FileLoadCallback implements RxUtil.Callback<List<DocSelectItem>> {

    /**
     * Suffix filter passed unchanged to MediaLoader.loadDoc; the caller's list is kept by
     * reference, not copied, so changes the caller makes before the load runs affect it.
     */
    public final ArrayList<String> suffixList;
    public final FileFragment fileFragment;

    public FileLoadCallback(FileFragment fileFragment, ArrayList<String> list) {
        this.fileFragment = fileFragment;
        suffixList = list;
    }

    @Override
    public final void doBackground(ObservableEmitter<List<DocSelectItem>> emitter) throws Throwable {
        List<MediaInfo> list = MediaLoader.loadDoc(suffixList);
        List<DocSelectItem> selectItems = new ArrayList<>();
        // An empty or missing result is emitted as an empty list, which accept treats as "no files".
        if (!CollectionUtils.isEmpty(list)) {
            for (MediaInfo mediaInfo : list) {
                String uri = mediaInfo.getUri();
                String name = mediaInfo.getName();
                // Documents carry no duration, so the field is left empty rather than formatted.
                String dur = "";
                String path = mediaInfo.getPath();
                long size = mediaInfo.getSize();

                DocSelectItem selectItem = new DocSelectItem(4, uri, name, size, dur, path);
                selectItems.add(selectItem);
            }

            Set<String> uris = new HashSet<>();
            // Only entries of type 4 are matched, so a picked audio or video with the same uri
            // leaves the document row unticked.
            if (!CollectionUtils.isEmpty(RemovableItemManager.getInstance().items)) {
                List<DocSelectItem> items = RemovableItemManager.getInstance().items;
                for (DocSelectItem item : items) {
                    if (item.getType() == 4) {
                        uris.add(item.uri);
                    }
                }
                for (DocSelectItem item : selectItems) {
                    if (uris.contains(item.uri)) {
                        item.selected = true;
                    }
                }
            }

            emitter.onNext(selectItems);
        } else {
            emitter.onNext(selectItems);
        }
    }

    @Override
    public final void accept(List<DocSelectItem> items) {
        fileFragment.dismissDialog();
        if (!CollectionUtils.isEmpty(items)) {
            // Cleared before addAll so a reload replaces the earlier results instead of appending
            // to them.
            if (!CollectionUtils.isEmpty(FileFragment.getDocAllList(fileFragment))) {
                FileFragment.getDocAllList(fileFragment).clear();
            }
            FileFragment.getDocAllList(fileFragment).addAll(items);
            fileFragment.mDataBinding.textView.setVisibility(View.GONE);
            fileFragment.mDataBinding.recycleView.setVisibility(View.VISIBLE);
            FileFragment.getSelDocAdapter(fileFragment).setList(items);
        } else {
            fileFragment.mDataBinding.textView.setVisibility(View.VISIBLE);
            fileFragment.mDataBinding.recycleView.setVisibility(View.GONE);
            fileFragment.mDataBinding.textView.setText(R.string.no_file_found);
            if (!CollectionUtils.isEmpty(FileFragment.getSelDocAdapter(fileFragment).getData())) {
                FileFragment.getSelDocAdapter(fileFragment).getData().clear();
            }
        }
    }
}
