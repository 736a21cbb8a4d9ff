/*
 * Robolectric tests of the two video grids on the app's home tab and of the player a tap opens,
 * run against the local server that TestSupport.server() starts, with the app's static ad state
 * reset before each test. openHome builds MainActivity and takes both RecyclerViews from the first
 * pager page. openHomeListed then waits until each grid has its two entries from the bucket. A tap
 * goes through AdsTest.tap, and TestSupport.nextStarted catches the SimplePlayer intent, whose
 * Title and Video extras are checked before TestSupport.launch shows it under Robolectric's
 * ShadowMediaPlayer.
 */
package com.talderex.learn.oeight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.talderex.learn.oeight.activity.SimplePlayer;
import com.talderex.learn.oeight.ad.AdActivity;
import com.talderex.learn.oeight.ad.AdConfig;
import com.talderex.learn.oeight.fragment.LazySpkFragment;
import com.xiao.nicevideoplayer.NiceVideoPlayer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.net.HttpURLConnection;
import java.net.ServerSocket;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class VideoTest {

    private Activity main;
    private RecyclerView grid1, grid2;

    @Before
    public void setUp() throws Exception {
        TestSupport.server();
        // Ads are turned off for every test, because the flags and timestamps in AdConfig and
        // AdActivity are static and would otherwise carry over from an earlier test in the same
        // JVM; the ads test switches them on itself.
        TestSupport.ads(false);
    }

    /** MainActivity on its first tab, 首页, with the grids' views. */
    private LazySpkFragment openHome() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        QMUIViewPager pager = main.findViewById(R.id.pager);
        // requireView below only works if getItem(0) returns the fragment that the pager already
        // created and showed, not a fresh instance without a view.
        LazySpkFragment home = (LazySpkFragment) ((FragmentPagerAdapter) pager.getAdapter()).getItem(0);
        grid1 = home.requireView().findViewById(R.id.recycler_mine);
        grid2 = home.requireView().findViewById(R.id.recycler_mine2);
        return home;
    }

    private void openHomeListed() {
        openHome();
        // The two grids are filled by separate requests, so each count is awaited; 2 is the number
        // of entries per folder that the assertions in the first test expect.
        TestSupport.idleUntil(() -> grid1.getAdapter().getItemCount() == 2 && grid2.getAdapter().getItemCount() == 2);
    }

    private static List<String> rows(RecyclerView rv) {
        // Without a measure and layout pass the RecyclerView binds no view holders, and
        // findViewHolderForAdapterPosition would return null; only rows that fit in the 1920 px
        // height get a holder.
        rv.measure(1080, 1920);
        rv.layout(0, 0, 1080, 1920);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            names.add(((TextView) rv.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.tv_name)).getText().toString());
        }
        return names;
    }

    private void assertShown(RecyclerView shown, RecyclerView gone) {
        assertEquals(View.VISIBLE, shown.getVisibility());
        assertEquals(View.GONE, gone.getVisibility());
    }

    private Intent tapExpectingPlayer(RecyclerView rv, int position, String title) {
        AdsTest.tap(rv, position);
        Intent intent = TestSupport.nextStarted(main);
        assertEquals(SimplePlayer.class.getName(), intent.getComponent().getClassName());
        assertEquals(title, intent.getStringExtra("Title"));
        return intent;
    }

    @Test
    public void gridsListTheirFoldersAndATapPlaysTheFile() throws Exception {
        openHomeListed();
        assertShown(grid1, grid2);
        assertEquals(Arrays.asList("第一讲 建筑构造", "第二讲 地基基础"), rows(grid1));
        // tv_kc switches the home tab to the second grid and tv_tj switches back, so the
        // visibility of both grids is asserted after each click.
        main.findViewById(R.id.tv_kc).performClick();
        assertShown(grid2, grid1);
        assertEquals(Arrays.asList("案例一 进度控制", "案例二 质量管理"), rows(grid2));
        main.findViewById(R.id.tv_tj).performClick();
        assertShown(grid1, grid2);

        Intent intent = tapExpectingPlayer(grid1, 1, "第二讲 地基基础");
        String url = intent.getStringExtra("Video");
        // A 200 response shows that the Video extra points at a file the server really serves, not
        // only at a well-formed URL.
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        assertEquals(200, connection.getResponseCode());
        connection.disconnect();

        // ShadowMediaPlayer only plays data sources that have registered media info: here 1000 ms
        // of duration and 0 ms of preparation delay, so prepareAsync completes on the next looper
        // idle.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(1000, 0));
        MediaPlayer[] played = new MediaPlayer[1];
        // The listener captures the MediaPlayer the player view creates, which the activity holds
        // privately.
        ShadowMediaPlayer.setCreateListener((mediaPlayer, shadow) -> played[0] = mediaPlayer);
        Activity player = TestSupport.launch(intent);
        assertEquals("第二讲 地基基础", ((QMUITopBarLayout) player.findViewById(R.id.topBar)).getTitleView().getText().toString());
        // isPlaying turns true only after the prepared callback has started playback, so this
        // waits for the whole set-up, prepare, start path.
        TestSupport.idleUntil(() -> played[0] != null && played[0].isPlaying());
        assertEquals(DataSource.toDataSource(url), shadowOf(played[0]).getDataSource());

        NiceVideoPlayer video = player.findViewById(R.id.videoPlayer);
        video.enterFullScreen();
        // The first back press must only leave full screen and keep the activity. The second one
        // must finish it.
        player.onBackPressed();
        assertFalse(video.isFullScreen());
        assertFalse(player.isFinishing());
        player.onBackPressed();
        assertTrue(player.isFinishing());
    }

    @Test
    public void withAdsOnTheTapPlaysOnlyForAppIdOne() {
        TestSupport.ads(true);
        openHomeListed();
        // The stand-in never fills, so the failed ad goes on to the player.
        tapExpectingPlayer(grid1, 0, "第一讲 建筑构造");
        // An ad closed just now: no new request (it would be dropped, the slot being taken).
        AdActivity.lastWatchVideo = System.currentTimeMillis();
        AdActivity.AdDelay = 60_000;
        AdActivity.onlyOneVideo = false;
        tapExpectingPlayer(grid1, 0, "第一讲 建筑构造");

        // Under a different app id the same tap must show the invalid-resource toast and start no
        // activity at all.
        AdConfig.setAdAppId("5310001");
        AdsTest.tap(grid1, 0);
        assertEquals("视频资源失效，请稍后再试", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void unreachableBucketLeavesGridsEmpty() throws Exception {
        int port;
        // Port 0 lets the system pick a free port, and the socket closes right away, so nothing
        // listens there and the bucket request fails to connect.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        System.setProperty("oeight.bucketUrl", "http://127.0.0.1:" + port + "/bucket/");
        try {
            LazySpkFragment home = openHome();
            // Both answers (errors) have come back once the adapters hold the fragment's lists.
            TestSupport.idleUntil(() -> ((BaseQuickAdapter<?, ?>) grid1.getAdapter()).getData() == home.getListdata()
                    && ((BaseQuickAdapter<?, ?>) grid2.getAdapter()).getData() == home.getListdata2());
            assertEquals(0, grid1.getAdapter().getItemCount());
            assertEquals(0, grid2.getAdapter().getItemCount());
        } finally {
            // Calling server() again sets oeight.bucketUrl back to the running server, so later
            // tests in this JVM don't inherit the dead port.
            TestSupport.server();
        }
    }
}
