/*
 * Tests the article detail screen against the local content server: the first row of the home
 * screen's article tab opens the detail, whose web view must show the article, and its collect
 * control adds the article to the favourites screen and then removes it again.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import flc.ast.ArticleTestUtil;
import flc.ast.HomeActivity;
import flc.ast.TestUtil;
import flc.ast.fragment.CopyTeachFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ArticleDetailActivityTest {

    @Rule
    public final ExternalResource syncRx = TestUtil.syncRx();
    @Rule
    public final ExternalResource server = ArticleTestUtil.contentServer();

    /**
     * Builds a new favourites screen for each check, so its list is loaded afresh after the last
     * change.
     */
    private MyCollectActivity openFavourites(HomeActivity home) {
        TestUtil.tap(home.mDataBinding.tvHomeCollect);
        return Robolectric.buildActivity(MyCollectActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
    }

    @Test
    public void detailShowsTheArticleAndItsCollectControlAddsAndRemovesTheFavourite() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        CopyTeachFragment page = ArticleTestUtil.openArticleTab(home);
        // The detail is built from the intent that tapping the row started, so it gets the extras
        // the article tab sends.
        ArticleDetailActivity detail = Robolectric.buildActivity(ArticleDetailActivity.class,
                ArticleTestUtil.tapRow(home, page.mDataBinding.recycleView, 0)).setup().get();
        // The page is loaded as data, so the test reads the text last passed to
        // loadDataWithBaseURL.
        String shown = shadowOf(detail.mDataBinding.webView).getLastLoadDataWithBaseURL().data;
        assertTrue(shown, shown.contains("如何备份手机短信") && shown.contains("勾选要保存的短信"));

        TestUtil.tap(detail.mDataBinding.ivCollect);
        assertTrue(detail.mDataBinding.ivCollect.isSelected());
        MyCollectActivity favourites = openFavourites(home);
        assertTrue(ArticleTestUtil.rows(favourites.mDataBinding.rvList).contains("如何备份手机短信"));

        TestUtil.tap(detail.mDataBinding.ivCollect);
        assertFalse(detail.mDataBinding.ivCollect.isSelected());
        favourites = openFavourites(home);
        // With no favourite left, the screen shows its empty text and hides the list.
        assertEquals(View.VISIBLE, favourites.mDataBinding.tvEmpty.getVisibility());
        assertEquals(View.GONE, favourites.mDataBinding.rvList.getVisibility());
    }
}
