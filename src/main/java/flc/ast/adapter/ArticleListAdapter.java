/*
 * Binds article resources into list rows: a Glide-loaded thumbnail, the title, a read count built
 * from the item id, a random hours-ago label, and an icon and a category picked from the row
 * position.
 */
package flc.ast.adapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.R;
import flc.ast.databinding.ItemRvArticleListStyleBinding;

import java.util.Random;

import stark.common.basic.adapter.BaseDBRVAdapter;
import stark.common.bean.StkResBean;

/**
 * 文章列表适配器
 */
public class ArticleListAdapter extends BaseDBRVAdapter<StkResBean, ItemRvArticleListStyleBinding> {

    /**
     * Pool of row icons indexed by adapter position.
     */
    public final int[] thumbResIds = {
            R.drawable.ico_list_thumb_1,
            R.drawable.ico_list_thumb_2,
            R.drawable.ico_list_thumb_3,
            R.drawable.ico_list_thumb_4,
            R.drawable.ico_list_thumb_5,
            R.drawable.ico_list_thumb_6,
            R.drawable.ico_list_thumb_7,
            R.drawable.ico_list_thumb_8,
            R.drawable.ico_list_thumb_9,
            R.drawable.ico_list_thumb_10,
            R.drawable.ico_list_thumb_11,
            R.drawable.ico_list_thumb_12,
            R.drawable.ico_list_thumb_13,
            R.drawable.ico_list_thumb_14,
            R.drawable.ico_list_thumb_15,
    };

    public ArticleListAdapter() {
        super(R.layout.item_rv_article_list_style, 0);
    }

    @Override
    public final void convert(BaseDataBindingHolder helper, StkResBean item) {
        super.convert(helper, item);
        ItemRvArticleListStyleBinding dataBinding = (ItemRvArticleListStyleBinding) helper.getDataBinding();
        Glide.with(getContext()).load(item.getThumbUrl()).into(dataBinding.ivArticleListImg);
        dataBinding.tvArticleListTitle.setText(item.getName());
        dataBinding.tvArticleListReadCount.setText(item.getId() + "人阅读");
        // nextInt(9) + 1 yields 1 to 9 and is drawn again on every bind, so the label can change
        // when a row is rebound.
        dataBinding.tvArticleListTime.setText(new Random().nextInt(9) + 1 + "小时前");
        // Position modulo 14 gives indices 0 to 13; position 20 maps to index 6, which is
        // ico_list_thumb_7.
        int index = helper.getAdapterPosition() % 14;
        dataBinding.ivArticleListIcon.setImageResource(thumbResIds[index]);
        String[] categories = getContext().getResources().getStringArray(R.array.article_categories);
        // Position modulo 18 needs article_categories to hold at least 18 entries; position 20
        // reads entry 2.
        int catIdx = helper.getAdapterPosition() % 18;
        dataBinding.tvArticleListCategory.setText(categories[catIdx]);
    }
}
