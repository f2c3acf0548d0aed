package flc.ast;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.sun.net.httpserver.HttpServer;

import contentserver.ContentServer;

import flc.ast.fragment.CopyTeachFragment;

import java.nio.file.Paths;
import java.util.List;

import org.junit.rules.ExternalResource;

import stark.common.basic.retrofit.BaseApiSub;

/** What the article tests share: the local content server, the article tab and its rows. */
public final class ArticleTestUtil {

    private ArticleTestUtil() {
    }

    /** Runs the content server with its data file on a free port and points the app at it. */
    public static ExternalResource contentServer() {
        return new ExternalResource() {
            private HttpServer server;
            private String previous;

            @Override
            protected void before() throws Throwable {
                server = ContentServer.start(0, Paths.get(ContentServer.DATA_FILE));
                previous = System.getProperty(BaseApiSub.SERVER_PROPERTY);
                System.setProperty(BaseApiSub.SERVER_PROPERTY, "http://127.0.0.1:" + server.getAddress().getPort());
            }

            @Override
            protected void after() {
                if (previous == null) {
                    System.clearProperty(BaseApiSub.SERVER_PROPERTY);
                } else {
                    System.setProperty(BaseApiSub.SERVER_PROPERTY, previous);
                }
                server.stop(0);
            }
        };
    }

    /** Taps the home screen's article tab and returns its page. */
    public static CopyTeachFragment openArticleTab(HomeActivity home) {
        TestUtil.tap(home.mDataBinding.tvHomeTeach);
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof CopyTeachFragment) {
                return (CopyTeachFragment) fragment;
            }
        }
        throw new AssertionError("no article tab");
    }

    /** The texts of the list's rows, after laying the list out. */
    public static List<String> rows(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return TestUtil.texts(list);
    }

    /** Taps the row at position and returns the screen that it opened from host. */
    public static Intent tapRow(Activity host, RecyclerView list, int position) {
        rows(list);
        TestUtil.tap(list.findViewHolderForAdapterPosition(position).itemView);
        return shadowOf(host).getNextStartedActivity();
    }
}
