/*
 * Robolectric tests of how the video ad rules gate navigation. A list tap must still open its
 * screen with ads off, after a failed request, within AdDelay, and while another request holds the
 * one-request slot. The launcher path must bring up the ad SDK, reach MainActivity and keep the
 * notice choice across starts. Before each test the TestSupport server, ads and bank helpers run.
 * The tests change static AdActivity and AdConfig fields directly to reach each case.
 */
package com.talderex.learn.oeight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.talderex.learn.oeight.activity.LauncherActivity;
import com.talderex.learn.oeight.activity.LnztActivity;
import com.talderex.learn.oeight.activity.QuetionActivity;
import com.talderex.learn.oeight.activity.ZhixunActivity;
import com.talderex.learn.oeight.ad.AdActivity;
import com.talderex.learn.oeight.ad.AdConfig;
import com.talderex.learn.oeight.ad.TTAdManagerHolder;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.server();
        TestSupport.ads(false);
        TestSupport.openBank();
    }

    private static Activity launch(Class<? extends Activity> type) {
        return TestSupport.launch(new Intent(RuntimeEnvironment.getApplication(), type));
    }

    /**
     * Measures and lays out the list at a fixed 1080x1920, so that the row at the given position
     * has a view holder to click.
     */
    static void tap(RecyclerView rv, int position) {
        rv.measure(1080, 1920);
        rv.layout(0, 0, 1080, 1920);
        rv.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /**
     * Compares class names against the next activity that the given activity started.
     */
    private static void assertOpens(Activity from, Class<?> target) {
        assertEquals(target.getName(), TestSupport.nextStarted(from).getComponent().getClassName());
    }

    @Test
    public void listTapOpensItsTargetWithAdsOffOnAndWithinAdDelay() {
        Activity papers = launch(LnztActivity.class);
        RecyclerView rv = papers.findViewById(R.id.rv_lnzt);
        // Waits until the adapter has rows before any tap.
        TestSupport.idleUntil(() -> rv.getAdapter().getItemCount() > 0);

        // The first tap runs with ads as setUp left them.
        tap(rv, 0);
        assertOpens(papers, QuetionActivity.class);

        // The stand-in never fills: the failed request goes on and frees the one-request slot.
        AdConfig.adDisable = false;
        tap(rv, 0);
        assertOpens(papers, QuetionActivity.class);
        assertTrue(AdActivity.onlyOneVideo);

        // An ad closed just now: within AdDelay the tap must not ask again. With the slot taken,
        // a new request would be dropped and nothing would open.
        AdActivity.lastWatchVideo = System.currentTimeMillis();
        AdActivity.AdDelay = 60_000;
        AdActivity.onlyOneVideo = false;
        // In AdActivity.showVideoAd the AdDelay check comes first, so the callback runs and the
        // slot is never reached.
        tap(rv, 0);
        assertOpens(papers, QuetionActivity.class);
    }

    @Test
    public void newsRowOpensItsArticleWhileAnotherVideoAdRequestRuns() {
        View page = NewsTest.page(1);
        RecyclerView rv = page.findViewById(R.id.recycler_mine);
        TestSupport.idleUntil(() -> rv.getAdapter().getItemCount() > 0);
        AdConfig.adDisable = false;
        // With the slot taken, loadFullVideoAd runs a waiting callback at once, so the article
        // must still open.
        AdActivity.onlyOneVideo = false;
        NewsTest.row(rv, 0).performClick();
        assertOpens((Activity) page.getContext(), ZhixunActivity.class);
    }

    @Test
    public void launcherWithAdsOnInitsOnceReachesMainAndKeepsNoticeChoice() {
        // Before the launcher runs, the notice choice reads true.
        assertTrue(TTAdManagerHolder.getNoticeState());
        Activity splash = launch(LauncherActivity.class);
        Intent main = TestSupport.nextStarted(splash);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // The launcher finishes itself when it hands over to MainActivity.
        assertTrue(splash.isFinishing());
        // The backend's config turned ads on and the SDK came up (a failed init turns ads off).
        assertFalse(AdConfig.adDisable);
        assertTrue(TTAdSdk.isInitSuccess());

        // A one-element array lets the anonymous callback set a flag that the test reads
        // afterwards.
        boolean[] again = {false};
        TTAdManagerHolder.init(new TTAdSdk.InitCallback() {
            @Override
            public void success() {
                again[0] = true;
            }

            @Override
            public void fail(int code, String msg) {
                org.junit.Assert.fail(msg);
            }
        });
        // Checked right after init returns, so a second init must report success before it
        // returns.
        assertTrue(again[0]);

        // Main's own full-screen ad (vacation 2) fails too and leaves the request slot free.
        TestSupport.launch(main);
        assertTrue(AdActivity.onlyOneVideo);

        // Turning the notice off must survive a new launcher start that still reaches
        // MainActivity.
        TTAdManagerHolder.updateNotice(false);
        Activity restarted = launch(LauncherActivity.class);
        assertOpens(restarted, MainActivity.class);
        assertFalse(TTAdManagerHolder.getNoticeState());
    }
}
