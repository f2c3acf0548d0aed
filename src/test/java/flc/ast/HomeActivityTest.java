/*
 * Tests the home screen as a user reaches it: launch resolves the launcher activity from the
 * manifest and starts it, and each test then reads texts or taps views through TestUtil. The
 * syncRx rule runs RxJava's io work at once, so what the screen loads is in place before the
 * assertions.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import flc.ast.activity.BackUpActivity;
import flc.ast.activity.MyCollectActivity;

/**
 * The app's start: the launcher activity of the manifest and the entries it offers. Run alone, it
 * prints what the start screen shows (README).
 */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    @Rule
    public final ExternalResource syncRx = TestUtil.syncRx();

    /** Starts the activity that the manifest names as the launcher, as a phone's launcher does. */
    static HomeActivity launch() {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // Asks the package manager which activities in this package answer a launcher intent, as a
        // phone's home screen does; exactly one must.
        List<ResolveInfo> launchers = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(main, 0);
        assertEquals(1, launchers.size());
        main.setClassName(launchers.get(0).activityInfo.packageName, launchers.get(0).activityInfo.name);
        // setup runs create, start and resume, so the screen is fully shown on return.
        return (HomeActivity) Robolectric.buildActivity(HomeActivity.class, main).setup().get();
    }

    @Test
    public void launcherShowsTheHomeScreen() {
        HomeActivity home = launch();

        List<String> texts = TestUtil.texts(home.getWindow().getDecorView());
        for (String text : texts) {
            System.out.println("screen: " + text);
        }
        // Each label must be among the shown texts; TestUtil.texts skips views that are not
        // visible, so a hidden entry fails as well.
        for (String entry : new String[]{"短信", "照片", "视频", "音频", "文档", "联系人", "通话记录", "我的收藏",
                "换机", "记录", "教程", "传输"}) {
            assertTrue(entry + " in " + texts, texts.contains(entry));
        }
    }

    @Test
    public void entriesOpenTheirScreens() {
        HomeActivity home = launch();

        View[] entries = {home.mDataBinding.tvHomeSms, home.mDataBinding.tvHomePhoto, home.mDataBinding.tvHomeVideo,
                home.mDataBinding.tvHomeAudio, home.mDataBinding.tvHomeDoc, home.mDataBinding.tvHomeContact,
                home.mDataBinding.tvHomeCallLog};
        // The entries are listed in the order of their type extras: the nth entry must open
        // BackUpActivity with type n, so SMS gives 1 and call log gives 7.
        for (int type = 1; type <= entries.length; type++) {
            TestUtil.tap(entries[type - 1]);
            // getNextStartedActivity takes the intent off the queue, so each pass sees only the
            // one its own tap started.
            Intent started = shadowOf(home).getNextStartedActivity();
            assertEquals(BackUpActivity.class.getName(), started.getComponent().getClassName());
            assertEquals(type, started.getIntExtra("type", 0));
        }
        TestUtil.tap(home.mDataBinding.tvHomeCollect);
        assertEquals(MyCollectActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void tabsShowOnePageAtATime() {
        HomeActivity home = launch();

        TestUtil.tap(home.mDataBinding.tvHomeRecord);

        assertTrue(home.mDataBinding.tvHomeRecord.isSelected());
        // Counts the pages not hidden; after the record tab exactly one may remain, and it must be
        // the RecordFragment.
        int shown = 0;
        for (androidx.fragment.app.Fragment page : home.getSupportFragmentManager().getFragments()) {
            if (!page.isHidden()) {
                shown++;
                assertTrue(page instanceof flc.ast.fragment.RecordFragment);
            }
        }
        assertEquals(1, shown);
    }
}
