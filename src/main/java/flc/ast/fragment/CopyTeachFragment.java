/*
 * Shows a list of articles that the user can tap to open one in ArticleDetailActivity. Loading
 * happens in two steps: initData asks StkResApi for a child tag list, whose result is handled by a
 * CallbackAdapter. Once a tag id is known, onHashidLoaded calls getDataDetail, which asks for that
 * tag's resources through a CallbackHandler. The static accessor lets those callbacks reach the
 * private list adapter.
 */
package flc.ast.fragment;


import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.R;
import flc.ast.activity.ArticleDetailActivity;
import flc.ast.adapter.ArticleListAdapter;
import flc.ast.adapter.ArticleTabAdapter;
import flc.ast.databinding.FragmentCopyTeachBinding;

import stark.common.api.StkResApi;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;

import app.callback.CallbackAdapter;

import app.core.CallbackHandler;

import listener.SearchEditorActionListener;

public class CopyTeachFragment extends BaseNoModelFragment<FragmentCopyTeachBinding> {
    private ArticleListAdapter articleListAdapter;

    /**
     * The adapter is created in initView, so this returns null if called before the view is set
     * up.
     */
    public static ArticleListAdapter getArticleListAdapter(CopyTeachFragment copyTeachFragment) {
        return copyTeachFragment.articleListAdapter;
    }

    // The first child tag is known: its articles are loaded next.
    public static void onHashidLoaded(CopyTeachFragment copyTeachFragment, String hashid) {
        copyTeachFragment.getDataDetail(hashid);
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_copy_teach;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.topLayout);
        EventStatProxy.getInstance().statEvent5(getActivity(), mDataBinding.bottomLayout);

        // 文章子列表 适配
        articleListAdapter = new ArticleListAdapter();
        mDataBinding.recycleView.setLayoutManager(new LinearLayoutManager(mContext));
        mDataBinding.recycleView.setAdapter(articleListAdapter);
        articleListAdapter.setOnItemClickListener(this);
        // Editor actions on the search field go to SearchEditorActionListener, which is given this
        // fragment.
        mDataBinding.editText.setOnEditorActionListener(new SearchEditorActionListener(this));
    }

    @Override
    public void initData() {
        getCategoryData();
    }

    private void getCategoryData() {
        // The boolean argument is passed only in this request. Both requests build their
        // parameters from the values 1 and 20.
        StkResApi.getChildTagList(this, "http://api.content.example/api/tag/getChildTagList/wAke9QMc5nJ",
                StkResApi.createParamMap(1, 20), true, new CallbackAdapter(this, 12));
    }

    private void getDataDetail(String tagId) {
        // The tag id is appended to the request path. An empty id leaves the path ending in a
        // slash.
        StkResApi.getTagResourceList(this, "http://api.content.example/api/tag/getTagResourceList/" + tagId,
                StkResApi.createParamMap(1, 20), new CallbackHandler(this, 15));
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (adapter instanceof ArticleTabAdapter) {

        } else if (adapter instanceof ArticleListAdapter) {
            // The item at the tapped position is passed straight to the detail screen.
            ArticleDetailActivity.start(mContext, articleListAdapter.getItem(position));
        }
    }

    @Override
    public int getPageType() {
        return 3;
    }


}
