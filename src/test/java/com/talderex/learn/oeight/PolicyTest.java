/*
 * Robolectric tests of PrivacyActivity's two pages, chosen by the "type" extra. show builds the
 * activity and waits on the WebView's shadow until it has recorded a URL load or a
 * loadDataWithBaseURL call, which covers both ways a page arrives. The policy is loaded as data
 * from the server's reply, or from its bundled asset URL when nothing listens at the base URL. The
 * agreement loads its asset URL.
 */
package com.talderex.learn.oeight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.talderex.learn.oeight.activity.PrivacyActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
public class PolicyTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.server();
        TestSupport.ads(false);
    }

    /** Opens the page of this type and waits until its WebView has loaded something. */
    private static WebView show(int type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PrivacyActivity.class).putExtra("type", type);
        WebView webView = Robolectric.buildActivity(PrivacyActivity.class, intent).setup().get().findViewById(R.id.webView);
        ShadowWebView shadow = shadowOf(webView);
        // Either recorded load ends the wait, since the server path and the asset path use
        // different WebView calls.
        TestSupport.idleUntil(() -> shadow.getLastLoadedUrl() != null || shadow.getLastLoadDataWithBaseURL() != null);
        return webView;
    }

    private static String asset(String name) throws IOException {
        try (InputStream in = RuntimeEnvironment.getApplication().getAssets().open(name)) {
            // The asset is decoded as UTF-8 so the contains checks match the assets' text.
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    @Test
    public void policyShowsTheServersTextThenNamesTheApp() {
        WebView webView = show(PrivacyActivity.ShowPolicy);
        ShadowWebView page = shadowOf(webView);
        // The server sends the page escaped; the app unescapes it back to markup.
        assertTrue(page.getLastLoadDataWithBaseURL().data.contains("<p><span class=\"company\">本公司</span>（以下简称"));
        assertEquals("text/html", page.getLastLoadDataWithBaseURL().mimeType);
        // The loaded page then gets the app's name (the last of the two script calls).
        page.getWebViewClient().onPageFinished(webView, null);
        assertEquals("textModify('一建考试题库')", page.getLastEvaluatedJavascript());
    }

    @Test
    public void policyFallsBackToTheBundledPageWhenTheServerIsDown() throws IOException {
        // Binding port 0 on loopback takes a free port. Closing the socket at the end of the try
        // leaves nothing listening there, so requests to this base URL fail to connect.
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            System.setProperty("oeight.baseUrl", "http://127.0.0.1:" + socket.getLocalPort() + "/m/");
        }
        assertEquals("file:///android_asset/privacy_policy.html", shadowOf(show(PrivacyActivity.ShowPolicy)).getLastLoadedUrl());
        assertTrue(asset("privacy_policy.html").contains("function setCompany"));
    }

    @Test
    public void agreementLoadsItsAsset() throws IOException {
        assertEquals("file:///android_asset/user_agreement.html", shadowOf(show(PrivacyActivity.ShowUserAgreement)).getLastLoadedUrl());
        assertTrue(asset("user_agreement.html").contains("function textModify"));
    }
}
