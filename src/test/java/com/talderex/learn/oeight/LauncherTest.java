package com.talderex.learn.oeight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.talderex.learn.oeight.activity.LauncherActivity;
import com.talderex.learn.oeight.ad.AdActivity;
import com.talderex.learn.oeight.ad.AdConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest {

    /** A second stand-in on the rule cases in src/test/resources/standin/config (one file a case). */
    private static StandInServer rules;

    @Before
    public void setUp() throws Exception {
        TestSupport.server();
        TestSupport.ads(false);
    }

    /** One splash start with this stored app id (null: none) and ad switch before it; returns once MainActivity is started. */
    private static void start(String appId, boolean adDisable) {
        if (appId != null) {
            AdConfig.setAdAppId(appId);
            AdConfig.setSplashCodeId("887");
        }
        AdConfig.adDisable = adDisable;
        Activity splash = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        assertEquals(MainActivity.class.getName(), TestSupport.nextStarted(splash).getComponent().getClassName());
    }

    private static void assertAds(String what, boolean adDisable, int vacation, int adDelay) {
        assertEquals(what, adDisable, AdConfig.adDisable);
        assertEquals(what, vacation, AdConfig.vacation);
        assertEquals(what, adDelay, AdActivity.AdDelay);
    }

    @Test
    public void firstStartStoresIdsAndNextStartAsksByAppId() {
        // The package's config: closeAd 0 on the huawei channel keeps ads on (the ad SDK path, no fill), baidu 1 minute.
        start(null, true);
        assertAds("package key", false, 2, 60000);
        assertEquals("5310001", AdConfig.getAdAppId());
        assertEquals("887310001", AdConfig.getSplashCodeId());
        // Stored id and splash id: initAdConfig asks for 5310001, whose closeAd 1 turns ads off; an empty baidu keeps AdDelay.
        start(null, false);
        assertAds("stored app id", true, 0, 60000);
    }

    @Test
    public void configRulesLandInAdConfig() throws IOException {
        if (rules == null) {
            System.setProperty("oeight.standin.data", "src/test/resources/standin");
            rules = StandInServer.start();
            System.clearProperty("oeight.standin.data");
        }
        System.setProperty("oeight.baseUrl", rules.baseUrl());
        // queryAdMethod: closeAd -1 reads the channel entry ("1.1": off); status "0" zeroes the vacation.
        start(null, false);
        assertAds("queryAdMethod", true, 0, 0);
        // initAdConfig from here on. Status "0" with the entry "1.1" is off although closeAd 0 would be on.
        start("status0", false);
        assertAds("status 0", true, 0, 0);
        // closeAd -1 reads the entry "1.1"; meizu "2" beats vacation 1; baidu 3 minutes.
        start("closeAdMinus1", false);
        assertAds("closeAd -1", true, 2, 180000);
        // closeAd 1 is off on the huawei channel; meizu "1" beats vacation 2.
        start("closeAd1", false);
        assertAds("closeAd 1", true, 1, 180000);
        // No obj: closeAd 1 alone decides, the vacation stays.
        start("noObj", false);
        assertAds("obj missing", true, 1, 180000);
        // No config for the key: code 404 without closeAd turns ads on.
        start("unknown", true);
        assertAds("code 404", false, 1, 180000);
    }

    @Test
    public void threeFailedRequestsStillReachMain() throws IOException {
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            System.setProperty("oeight.baseUrl", "http://127.0.0.1:" + socket.getLocalPort() + "/m/");
        }
        // queryAdMethod fails three times; without a splash id ads stay off.
        start(null, false);
        assertTrue(AdConfig.adDisable);
        // initAdConfig fails three times; the switch stays as it was.
        start("5310001", false);
        assertFalse(AdConfig.adDisable);
    }
}
