package com.talderex.learn.oeight;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.talderex.learn.oeight.ad.AdActivity;
import com.talderex.learn.oeight.ad.AdConfig;
import com.talderex.learn.oeight.util.SQLdm;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import standin.StandInServer;

/**
 * What the tests share: the stand-in server (one per test JVM), the app's static ad state put back
 * to a known start, the bundled bank copied as on first start, and waiting on the main looper.
 */
public final class TestSupport {

    private static StandInServer server;

    private TestSupport() {
    }

    /** Starts the stand-in server once and points the backend and bucket settings at it. */
    public static StandInServer server() throws IOException {
        if (server == null) {
            server = StandInServer.start();
        }
        System.setProperty("oeight.baseUrl", server.baseUrl());
        System.setProperty("oeight.bucketUrl", server.bucketUrl());
        return server;
    }

    /** Static ad state as a fresh process has it, then ads on or off. */
    public static void ads(boolean on) {
        AdConfig.adDisable = !on;
        AdConfig.vacation = 0;
        AdActivity.lastWatchVideo = 0;
        AdActivity.lastShowDialog = 0;
        AdActivity.onlyOneVideo = true;
        AdActivity.AdDelay = 0;
    }

    /** The bundled bank, copied as StartActivity does on first start. */
    public static void openBank() {
        new SQLdm().openDatabase(RuntimeEnvironment.getApplication());
    }

    /** Runs the main looper (and lets background requests answer) until the condition holds. */
    public static void idleUntil(BooleanSupplier condition) {
        for (int i = 0; i < 200; i++) {
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        throw new AssertionError("condition not reached");
    }

    /** Waits for the next activity that the given one starts. */
    public static Intent nextStarted(Activity activity) {
        Intent[] next = new Intent[1];
        idleUntil(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Creates and shows the activity that an intent names, as the system would. */
    public static Activity launch(Intent intent) {
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            return activity;
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
