/*
 * A Robolectric test of the home screen's article tab (CopyTeachFragment), loaded with the syncRx
 * and contentServer rules in place. It checks that the tab lists the first tag's articles and
 * leaves out an article of the second tag. It also checks that tapping the first row fires an
 * Intent for ArticleDetailActivity carrying that article as a StkResBean under the "bean" extra.
 */
package flc.ast.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import flc.ast.ArticleTestUtil;
import flc.ast.HomeActivity;
import flc.ast.TestUtil;
import flc.ast.activity.ArticleDetailActivity;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stark.common.bean.StkResBean;

@RunWith(RobolectricTestRunner.class)
public class CopyTeachFragmentTest {

    @Rule
    public final ExternalResource syncRx = TestUtil.syncRx();
    @Rule
    public final ExternalResource server = ArticleTestUtil.contentServer();

    @Test
    public void articleTabListsTheFirstTagsArticlesAndATapOpensOne() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        CopyTeachFragment page = ArticleTestUtil.openArticleTab(home);

        List<String> rows = ArticleTestUtil.rows(page.mDataBinding.recycleView);
        // The listed rows are the failure message, so a failing run shows what the tab loaded.
        assertTrue(rows.toString(), rows.contains("如何备份手机短信"));
        assertTrue(rows.contains("通讯录备份与恢复"));
        // Articles of the second tag are not on the first tag's list.
        assertFalse(rows.contains("扫码连接另一台手机"));

        // tapRow returns the Intent fired by tapping row 0; it is inspected rather than launched.
        Intent detail = ArticleTestUtil.tapRow(home, page.mDataBinding.recycleView, 0);
        assertEquals(ArticleDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The article travels as a serializable StkResBean, and its name must match the tapped
        // row's title.
        assertEquals("如何备份手机短信", ((StkResBean) detail.getSerializableExtra("bean")).getName());
    }
}
