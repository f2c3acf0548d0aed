/*
 * Opens one StkResBean passed as a serializable extra, shows its name and content in a WebView,
 * and switches the bean's favourite state through GoodCollectManager.
 */
package flc.ast.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityArticleDetailBinding;
import flc.ast.manager.GoodCollectManager;

import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.IntentUtil;
import stark.common.bean.StkResBean;

/**
 * Shows one article. ivBack goes back; ivCollect adds the article to the favourites or
 * removes it, and is shown selected while the article is collected.
 */
public class ArticleDetailActivity extends BaseAc<ActivityArticleDetailBinding> {

    private StkResBean bean;

    public static void start(Context context, StkResBean bean) {
        Intent intent = IntentUtil.getIntent(context, ArticleDetailActivity.class);
        intent.putExtra("bean", bean);
        context.startActivity(intent);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_article_detail;
    }

    @Override
    public void initView() {
        bean = (StkResBean) getIntent().getSerializableExtra("bean");
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.ivCollect.setOnClickListener(this);
        mDataBinding.ivCollect.setSelected(GoodCollectManager.getInstance().isCollect(bean));
        // The name is HTML-escaped and set as a heading, while the content is inserted as markup
        // unchanged.
        mDataBinding.webView.loadDataWithBaseURL(null, "<h3>" + TextUtils.htmlEncode(bean.getName()) + "</h3>"
                + bean.getContent(), "text/html", "utf-8", null);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClickCallback(View v) {
        // A tap that comes too soon after the previous one is dropped, so a quick double tap
        // cannot add the article and then remove it again.
        if (FastClickUtil.isFastClick()) return;
        if (v == mDataBinding.ivBack) {
            onBackPressed();
        } else if (v == mDataBinding.ivCollect) {
            // The stored state is read fresh on each tap, and the icon is set to its opposite,
            // which is the state after add or del.
            boolean collected = GoodCollectManager.getInstance().isCollect(bean);
            if (collected) {
                GoodCollectManager.getInstance().del(bean);
            } else {
                GoodCollectManager.getInstance().add(bean);
            }
            mDataBinding.ivCollect.setSelected(!collected);
        }
    }
}
