/*
 * Robolectric tests for SearchResultActivity reached the way a user would. A keyword is typed on
 * the home screen's article tab, and the keyboard search action fires an Intent from which the
 * result screen is built. One search must list titles containing the keyword, including matches
 * from the second tag, and leave out other titles, while a tapped row opens ArticleDetailActivity.
 * A search with no match must hide the list and show a non-empty empty-state text.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import flc.ast.ArticleTestUtil;
import flc.ast.HomeActivity;
import flc.ast.TestUtil;
import flc.ast.fragment.CopyTeachFragment;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SearchResultActivityTest {

    @Rule
    public final ExternalResource syncRx = TestUtil.syncRx();
    @Rule
    public final ExternalResource server = ArticleTestUtil.contentServer();

    /** Types the keyword on the article tab, presses the keyboard's search key and opens the result screen. */
    private SearchResultActivity search(String keyword) {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        CopyTeachFragment page = ArticleTestUtil.openArticleTab(home);
        page.mDataBinding.editText.setText(keyword);
        // Pressing the keyboard's search key is what fires the Intent; setting the text alone
        // starts nothing.
        page.mDataBinding.editText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Robolectric records the started activity instead of launching it, so the result screen
        // is built from this Intent.
        Intent intent = shadowOf(home).getNextStartedActivity();
        return Robolectric.buildActivity(SearchResultActivity.class, intent).setup().get();
    }

    @Test
    public void searchListsTheMatchingArticlesAndATapOpensOne() {
        SearchResultActivity result = search("备份");

        List<String> rows = ArticleTestUtil.rows(result.mDataBinding.recycleView);
        // The rows are passed as the failure message so a failing run shows what the search
        // actually listed.
        assertTrue(rows.toString(), rows.contains("如何备份手机短信"));
        // A match under the second tag is found too; a title without the keyword is not.
        assertTrue(rows.contains("换机前先备份通话记录"));
        assertFalse(rows.contains("扫码连接另一台手机"));
        // With matches found, the empty-state text stays hidden.
        assertEquals(View.GONE, result.mDataBinding.tvEmpty.getVisibility());

        // tapRow returns the Intent fired by tapping the first result.
        Intent detail = ArticleTestUtil.tapRow(result, result.mDataBinding.recycleView, 0);
        assertEquals(ArticleDetailActivity.class.getName(), detail.getComponent().getClassName());
    }

    @Test
    public void searchWithoutMatchShowsTheNoResultText() {
        // This keyword matches no title, which drives the empty branch.
        SearchResultActivity result = search("天气预报");

        assertEquals(View.VISIBLE, result.mDataBinding.tvEmpty.getVisibility());
        assertEquals(View.GONE, result.mDataBinding.recycleView.getVisibility());
        // The empty-state view must carry a message, not just become visible.
        assertTrue(result.mDataBinding.tvEmpty.getText().length() > 0);
    }
}
