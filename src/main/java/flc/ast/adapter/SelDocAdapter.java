/*
 * Binds DocSelectItem entries into file rows showing the name, the last-modified date with the
 * size, the selected state and a type icon. Images and videos get a preview loaded with Glide,
 * audio gets a fixed icon, and every other file gets an icon chosen from the suffix of its path.
 */
package flc.ast.adapter;

import model.DocSelectItem;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.R;
import flc.ast.databinding.ItemDocBinding;

import java.io.File;

import stark.common.basic.adapter.BaseDBRVAdapter;
import stark.common.basic.utils.MimeUtils;

public class SelDocAdapter extends BaseDBRVAdapter<DocSelectItem, ItemDocBinding> {
    public SelDocAdapter() {
        super(R.layout.item_doc, 0);
    }

    @Override
    public final void convert(BaseDataBindingHolder<ItemDocBinding> holder, DocSelectItem docSelectItem) {
        super.convert(holder, docSelectItem);
        ItemDocBinding dataBinding = holder.getDataBinding();
        dataBinding.tvName.setText(docSelectItem.name);
        File file = FileUtils.getFileByPath(docSelectItem.path);
        // When the path resolves to no File, -1 is passed to the formatter in place of a
        // modification time; the size text comes from FileUtils.getSize on the same path.
        dataBinding.tvInfo.setText(TimeUtils.millis2String(file == null ? -1L : file.lastModified(), "yyyy/MM/dd") + "  " + FileUtils.getSize(docSelectItem.path));
        dataBinding.ivSelect.setSelected(docSelectItem.selected);
        String path = docSelectItem.path;

        // The media checks run first and return early, so the suffix icon chosen below cannot
        // overwrite the preview or the audio icon.
        if (MimeUtils.isVideoMimeType(path) || MimeUtils.isImgMimeType(path)) {
            Glide.with(getContext()).load(path).into(dataBinding.ivIcon);
            return;
        } else if (MimeUtils.isAudioMimeType(path)) {
            dataBinding.ivIcon.setImageResource(R.drawable.ic_file_audio);
            return;
        }
        // pick the icon from the file extension
        String fileEx = path.lastIndexOf(".") < 0 ? "" : path.substring(path.lastIndexOf("."));
        // The suffix starts at the last dot, so report.v2.pdf gives .pdf; a name without a dot has
        // none and gets the default icon.
        int res;
        // Comparisons are case-sensitive: only .pdf and .txt also accept upper case, so .DOCX or
        // .Pdf fall through to the default icon. The dot is searched in the whole path, so
        // /a.b/file yields .b/file and also gets the default icon.
        if (fileEx.equals(".pdf") || fileEx.equals(".PDF")) {
            res = R.drawable.ic_file_pdf;
        } else if (fileEx.equals(".ppt") || fileEx.equals(".pptx")) {
            res = R.drawable.ic_file_ppt;
        } else if (fileEx.equals(".txt") || fileEx.equals(".TXT")) {
            res = R.drawable.ic_file_txt;
        } else if (fileEx.equals(".doc") || fileEx.equals(".docx")) {
            res = R.drawable.ic_file_doc;
        } else if (fileEx.equals(".xls") || fileEx.equals(".xlsx")) {
            res = R.drawable.ic_file_xls;
        } else if (fileEx.equals(".doc") || fileEx.equals(".docx")) {
            res = R.drawable.ic_file_doc;
        } else if (fileEx.equals(".zip") || fileEx.equals(".rar")) {
            res = R.drawable.ic_file_zip;
        } else {
            res = R.drawable.ic_file_other;
        }
        dataBinding.ivIcon.setImageResource(res);
    }
}
