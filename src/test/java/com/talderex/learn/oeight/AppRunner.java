/*
 * run sets oeight.baseUrl and oeight.bucketUrl to StandInServer's addresses before it builds any
 * activity. Each later screen is built from the intent the current one started: waitForNext polls
 * for that intent while it moves the main looper on, and save draws a window's decor view into a
 * bitmap. The server is stopped in finally, so a run that throws because a screen started nothing
 * still shuts it down.
 */
package com.talderex.learn.oeight;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.talderex.learn.oeight.activity.StartActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import standin.StandInServer;

/**
 * Starts the app as a device would, under Robolectric, against the stand-in server: launches
 * StartActivity, agrees in the first-start dialog, follows each activity the app starts until
 * MainActivity, and saves a PNG of each screen reached to target/screens/. Not a test: surefire
 * leaves it out unless it is named with -Dtest=AppRunner (see the README).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppRunner {

    @Test
    public void run() throws Exception {
        StandInServer server = StandInServer.start();
        // Set before the first activity is built, so any request the app makes at start already
        // sees the addresses.
        System.setProperty("oeight.baseUrl", server.baseUrl());
        System.setProperty("oeight.bucketUrl", server.bucketUrl());
        try {
            Activity activity = Robolectric.buildActivity(StartActivity.class).setup().get();
            int n = 1;
            save(activity, n++);
            // The privacy dialog shows only while isAgree is unset, so the null and isShowing
            // checks let a run go on without it.
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) {
                save(dialog.getWindow().getDecorView(), activity, n++, "dialog");
                // Agreeing stores isAgree and calls the listener's positive callback, which must
                // start the next screen for the loop below to go on.
                dialog.findViewById(R.id.btn_agree).performClick();
            }
            // Each pass must start a new activity or throw, so a screen that stops short of
            // MainActivity cannot loop forever.
            while (!(activity instanceof MainActivity)) {
                Intent next = waitForNext(activity);
                if (next == null) {
                    throw new IllegalStateException(activity.getClass().getSimpleName() + " started nothing");
                }
                // Built from the started intent itself, so its extras reach the next screen.
                activity = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                        .asSubclass(Activity.class), next).setup().get();
                idle();
                save(activity, n++);
            }
            System.out.println("Reached MainActivity; screens in " + new File("target/screens").getAbsolutePath());
        } finally {
            server.stop();
        }
    }

    private static Intent waitForNext(Activity activity) throws InterruptedException {
        // 200 tries with a 50 ms sleep and a 100 ms looper step: about 10 seconds of real time and
        // 20 seconds of looper time before giving up with null.
        for (int i = 0; i < 200; i++) {
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            // The sleep lets background threads finish, and idleFor moves the looper clock so that
            // delayed posts run.
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        return null;
    }

    private static void idle() throws InterruptedException {
        // A fixed 300 ms pause for background work, then every task queued on the main looper
        // runs.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void save(Activity activity, int n) throws Exception {
        save(activity.getWindow().getDecorView(), activity, n, "");
    }

    private static void save(View view, Activity activity, int n, String suffix) throws Exception {
        File dir = new File("target/screens");
        dir.mkdirs();
        // At least 1x1, since createBitmap throws for a zero width or height, as with a view that
        // has not been laid out.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(view.getWidth(), 1), Math.max(view.getHeight(), 1), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        // For example, n 2 from StartActivity with suffix "dialog" gives
        // "02-StartActivity-dialog.png"; an empty suffix gives "02-StartActivity.png".
        String name = String.format("%02d-%s%s.png", n, activity.getClass().getSimpleName(), suffix.isEmpty() ? "" : "-" + suffix);
        try (FileOutputStream out = new FileOutputStream(new File(dir, name))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved target/screens/" + name);
    }
}
