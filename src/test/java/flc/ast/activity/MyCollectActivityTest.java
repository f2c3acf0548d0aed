/*
 * An end-to-end favourites test that starts from the home screen's article tab. It opens the
 * article in row 1, collects it from the detail screen, then opens MyCollectActivity from the home
 * collect button and checks that the title is listed. In edit mode it selects the first favourite,
 * deletes it through the dialog's "确定" button, and checks that GoodCollectManager's list is empty.
 * It also checks that the screen has swapped the list for its empty-state text.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import flc.ast.ArticleTestUtil;
import flc.ast.HomeActivity;
import flc.ast.TestUtil;
import flc.ast.fragment.CopyTeachFragment;
import flc.ast.manager.GoodCollectManager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MyCollectActivityTest {

    @Rule
    public final ExternalResource syncRx = TestUtil.syncRx();
    @Rule
    public final ExternalResource server = ArticleTestUtil.contentServer();

    @Test
    public void deletingASelectedFavouriteAfterTheConfirmRemovesIt() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        CopyTeachFragment page = ArticleTestUtil.openArticleTab(home);
        // tapRow returns the Intent fired by tapping row 1, and the detail screen is built from it
        // because Robolectric does not launch activities itself.
        ArticleDetailActivity detail = Robolectric.buildActivity(ArticleDetailActivity.class,
                ArticleTestUtil.tapRow(home, page.mDataBinding.recycleView, 1)).setup().get();
        // Collecting here is what puts the article into the favourites list that the later screen
        // shows.
        TestUtil.tap(detail.mDataBinding.ivCollect);

        TestUtil.tap(home.mDataBinding.tvHomeCollect);
        MyCollectActivity favourites = Robolectric.buildActivity(MyCollectActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        // The row 1 article opened above is expected under this title in the favourites list.
        assertTrue(ArticleTestUtil.rows(favourites.mDataBinding.rvList).contains("照片备份到本机的方法"));

        // c: the edit control, g: the list, a: the delete bar of edit mode.
        TestUtil.tap(favourites.mDataBinding.tvEdit);
        TestUtil.tap(favourites.mDataBinding.rvList.findViewHolderForAdapterPosition(0).itemView);
        TestUtil.tap(favourites.mDataBinding.llDelete);
        TestUtil.tap(TestUtil.withText(favourites.getWindow().getDecorView(), "确定"));

        // The delete must reach the shared manager as well as the screen, so both are checked.
        assertTrue(GoodCollectManager.getInstance().getCollectList().isEmpty());
        // With no favourites left, the empty-state text is shown and the list is hidden.
        assertEquals(View.VISIBLE, favourites.mDataBinding.tvEmpty.getVisibility());
        assertEquals(View.GONE, favourites.mDataBinding.rvList.getVisibility());
    }
}
