/*
 * Robolectric tests of StartActivity's consent dialog. Agreeing starts LauncherActivity and
 * finishes; the launcher then starts MainActivity, whose pager and tab bar both have four entries.
 * A second StartActivity in the same test shows no dialog, so the consent outlives the first
 * activity. Disagreeing dismisses the dialog, finishes and starts nothing.
 */
package com.talderex.learn.oeight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;
import com.talderex.learn.oeight.activity.LauncherActivity;
import com.talderex.learn.oeight.activity.StartActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.server();
        TestSupport.ads(false);
    }

    private Activity start() {
        return Robolectric.buildActivity(StartActivity.class).setup().get();
    }

    @Test
    public void agreeingReachesMainWithFourTabs() {
        Activity start = start();
        // The latest dialog is the one the new StartActivity just showed.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.btn_agree).performClick();
        Intent launcher = TestSupport.nextStarted(start);
        assertEquals(LauncherActivity.class.getName(), launcher.getComponent().getClassName());
        assertTrue(start.isFinishing());

        // The launcher intent is launched so that the splash's own start of MainActivity can be
        // checked.
        Activity splash = TestSupport.launch(launcher);
        Intent main = TestSupport.nextStarted(splash);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        Activity mainActivity = TestSupport.launch(main);
        // The pager's pages and the tabs must both number four.
        assertEquals(4, ((QMUIViewPager) mainActivity.findViewById(R.id.pager)).getAdapter().getCount());
        assertEquals(4, ((QMUITabSegment) mainActivity.findViewById(R.id.tabs)).getTabCount());

        // A later start skips the dialog and goes straight on.
        Activity again = start();
        // Here LauncherActivity is started with no tap, right after setup.
        assertEquals(LauncherActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
        assertTrue(again.isFinishing());
    }

    @Test
    public void disagreeingClosesTheScreen() {
        Activity start = start();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btn_disagree).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(start.isFinishing());
        // Null means no activity was queued to start.
        assertNull(shadowOf(start).getNextStartedActivity());
    }
}
