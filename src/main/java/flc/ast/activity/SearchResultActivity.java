/*
 * Runs a keyword search for articles and shows the results in a vertical list; tapping one opens
 * ArticleDetailActivity. start passes the query as the content extra, and initView reads it and
 * starts the request before building the list adapter. searchArticleData builds the parameters for
 * the first page of 20, derives an MD5 cache key from the request address and parameters, and
 * sends the request through BaseApi. The request goes with a ResultCallbackAdapter that holds the
 * key and a CallbackHandler bound to this activity. A static accessor exposes the adapter to code
 * holding the activity.
 */
package flc.ast.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.SPStaticUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.ArticleListAdapter;
import flc.ast.databinding.ActivitySearchResultBinding;
import flc.ast.utils.ResApiSub;
import flc.ast.utils.ResultCallbackAdapter;

import java.util.HashMap;
import java.util.Map;

import stark.common.api.StkResApi;
import stark.common.basic.retrofit.BaseApi;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.MD5Utils;

import app.core.CallbackHandler;

public class SearchResultActivity extends BaseAc<ActivitySearchResultBinding> {

    private ArticleListAdapter articleListAdapter;

    public static ArticleListAdapter getArticleListAdapter(SearchResultActivity searchResultActivity) {
        return searchResultActivity.articleListAdapter;
    }

    public static void start(Context context, String content) {
        Intent intent = IntentUtil.getIntent(context, SearchResultActivity.class);
        intent.putExtra("content", content);
        context.startActivity(intent);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_search_result;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // A missing extra gives null here, which searchArticleData turns into an empty keyword.
        String content = getIntent().getStringExtra("content");
        searchArticleData(content);
        mDataBinding.ivBack.setOnClickListener(this);

        articleListAdapter = new ArticleListAdapter();
        mDataBinding.recycleView.setLayoutManager(new LinearLayoutManager(mContext));
        mDataBinding.recycleView.setAdapter(articleListAdapter);
        articleListAdapter.setOnItemClickListener(this);

    }

    @Override
    public void onClick(View v) {
        if (FastClickUtil.isFastClick()) return;
        if (v.getId() == R.id.ivBack) {
            onBackPressed();
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (adapter instanceof ArticleListAdapter) {
            // Opens the detail screen with the tapped article.
            ArticleDetailActivity.start(mContext, articleListAdapter.getItem(position));
        }
    }

    private void searchArticleData(String content) {
        showDialog(getString(R.string.search_ing));
        // The parameters ask for page 1 with 20 items. A keyword entry already in this map is
        // kept, and the query is added only when none is present.
        Map<String, Object> params = StkResApi.createParamMap(1, 20);
        CallbackHandler callback = new CallbackHandler(this, 13);
        if (content == null) {
            content = "";
        }
        if (params == null) {
            params = new HashMap<>();
        }
        if (!params.containsKey("keyword")) {
            params.put("keyword", content);
        }
        // cache key built from the request url and all its parameters
        StringBuilder keyBuilder = new StringBuilder("getTagResourceList:http://content.example/api/tag/getTagResourceList/YOUR_APP_KEY");
        if (params.size() > 0) {
            // Each pair is appended as key=value followed by &, in the map's iteration order; for
            // example, a keyword of cat adds keyword=cat&. The same parameters in the same order
            // give the same 32-character MD5 key.
            for (String key : params.keySet()) {
                keyBuilder.append(key + "=");
                keyBuilder.append(params.get(key));
                keyBuilder.append("&");
            }
        }
        String cacheKey = MD5Utils.strToMd5By32(keyBuilder.toString());
        SPStaticUtils.getString(cacheKey);
        // The cache key and callback both go to ResultCallbackAdapter, which receives the result of
        // the request.
        BaseApi.handleObservable(this,
                ResApiSub.instance.getApiService()
                        .getTagResourceList("http://content.example/api/tag/getTagResourceList/YOUR_APP_KEY", params),
                new ResultCallbackAdapter(cacheKey, callback));
    }

}
