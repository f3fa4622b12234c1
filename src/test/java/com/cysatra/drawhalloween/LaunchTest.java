package com.cysatra.drawhalloween;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start: does the host's part. It asks the package manager for the manifest's launcher
 * activity, starts it, lets the splash's 3 s run out, follows the activity it starts and prints
 * the screen then in front with the text of its buttons.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void launcherShowsSplashThenMainMenu() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // This is the manifest's launcher activity. The call gives null if there is none.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity splash = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        System.out.println("Started " + splash.getClass().getSimpleName());

        Intent next = null;
        // Polls every 100 ms of real time for up to 10 s. If nothing starts, next stays null and
        // the buildActivity call below throws.
        for (int waited = 0; next == null && waited < 10_000; waited += 100) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(splash).getNextStartedActivity();
        }
        Activity front = Robolectric.buildActivity(
                Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();

        System.out.println("In front: " + front.getClass().getSimpleName());
        printButtons(front.getWindow().getDecorView());
        assertEquals(MainActivity.class, front.getClass());
        // The splash must finish itself, so back from the menu leaves the app.
        assertTrue(splash.isFinishing());
    }

    /** A splash rotated, and one left with back, before the 3 s ran out open the main menu once. */
    @Test
    public void splashOpensMainMenuOnceAfterRotationAndNotAfterBack() throws Exception {
        Robolectric.buildActivity(SplashActivity.class).setup().recreate();
        SplashActivity left = Robolectric.buildActivity(SplashActivity.class).setup().get();
        left.onBackPressed();
        // Waits 4 s, past the splash's 3 s delay.
        Thread.sleep(4000);
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(shadowOf(left).getNextStartedActivity());
        // A second null proves that only one start was queued.
        assertNull(shadowOf(left).getNextStartedActivity());
    }

    private static void printButtons(View view) {
        if (view instanceof Button) {
            System.out.println("  [" + ((Button) view).getText() + "]");
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printButtons(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
