/*
 * Drives every drawing through the same checks from one table. Each test loops over DRAWINGS,
 * starts a screen with start, and acts on it through clicks, touch events or back. It then reads
 * the result from views, started intents or the viewer's zoom attacher. start runs pending
 * main-looper work after setup, which several checks rely on, and startedClass consumes the next
 * Intent a screen started. Failure messages name the class, and in the viewer checks also the
 * step, so a broken row is easy to find.
 */
package com.cysatra.drawhalloween;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import uk.co.senab.photoview.PhotoViewAttacher;

/** The menu, intro screens, step viewers and banners of all twelve drawings. */
@RunWith(RobolectricTestRunner.class)
public class DrawingsTest {

    /** One drawing: its menu button, intro screen and start button, viewer, steps and drawables. */
    private static class Drawing {
        final int menuButton;
        final Class<? extends Activity> intro;
        final int startButton;
        final Class<? extends Activity> viewer;
        /**
         * Number of step images; the viewer text reads step/steps, for example 3/12.
         */
        final int steps;
        /**
         * Name prefix: step n uses the drawable named prefix plus n, so arana with step 12 looks
         * up arana12 and fantasma1_ with step 3 looks up fantasma1_3.
         */
        final String drawable;

        Drawing(int menuButton, Class<? extends Activity> intro, int startButton,
                Class<? extends Activity> viewer, int steps, String drawable) {
            this.menuButton = menuButton;
            this.intro = intro;
            this.startButton = startButton;
            this.viewer = viewer;
            this.steps = steps;
            this.drawable = drawable;
        }
    }

    /**
     * A wrong step count or prefix in a row makes assertStep fail for that drawing.
     */
    private static final Drawing[] DRAWINGS = {
            new Drawing(R.id.btArana, AranaActivity.class, R.id.btAranaempezar, Arana2Activity.class, 12, "arana"),
            new Drawing(R.id.btBruja, BrujaActivity.class, R.id.btBrujaempezar, Bruja2Activity.class, 21, "bruja"),
            new Drawing(R.id.btCalabaza, CalabazaActivity.class, R.id.btCalabazaempezar, Calabaza2Activity.class, 12, "calabaza"),
            new Drawing(R.id.btDracula, DraculaActivity.class, R.id.btDraculaempezar, Dracula2Activity.class, 19, "dracula"),
            new Drawing(R.id.btFantasma1, Fantasma1Activity.class, R.id.btFantasma1empezar, Fantasma12Activity.class, 9, "fantasma1_"),
            new Drawing(R.id.btFantasma2, Fantasma2Activity.class, R.id.btFantasma2empezar, Fantasma22Activity.class, 9, "fantasma2_"),
            new Drawing(R.id.btFantasma3, Fantasma3Activity.class, R.id.btFantasma3empezar, Fantasma32Activity.class, 14, "fantasma3_"),
            new Drawing(R.id.btFantasma4, Fantasma4Activity.class, R.id.btFantasma4empezar, Fantasma42Activity.class, 8, "fantasma4_"),
            new Drawing(R.id.btFantasma5, Fantasma5Activity.class, R.id.btFantasma5empezar, Fantasma52Activity.class, 11, "fantasma5_"),
            new Drawing(R.id.btFrank, FrankActivity.class, R.id.btFrankempezar, Frank2Activity.class, 26, "frank"),
            new Drawing(R.id.btMomia, MomiaActivity.class, R.id.btMomiaempezar, Momia2Activity.class, 22, "momia"),
            new Drawing(R.id.btMuerte, MuerteActivity.class, R.id.btMuerteempezar, Muerte2Activity.class, 23, "muerte"),
    };

    private static <T extends Activity> T start(Class<T> activity) {
        // setup takes the activity through create, start and resume and makes it visible; idling
        // the main looper then delivers posted work such as the ad view's load failure, which
        // failedBannerIsGone depends on.
        T started = Robolectric.buildActivity(activity).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return started;
    }

    private static String startedClass(Activity from) {
        // getNextStartedActivity removes the oldest queued Intent, so each call reads the one
        // started by the latest click; when nothing was started it returns null and the chained
        // calls throw.
        return shadowOf(from).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void menuButtonsOpenTheirIntros() {
        MainActivity menu = start(MainActivity.class);
        for (Drawing drawing : DRAWINGS) {
            menu.findViewById(drawing.menuButton).performClick();
            assertEquals(drawing.intro.getName(), startedClass(menu));
        }
        // Twelve clicks must leave the menu running under the intros.
        assertFalse(menu.isFinishing());
    }

    @Test
    public void startButtonOpensViewerAndClosesIntro() {
        for (Drawing drawing : DRAWINGS) {
            Activity intro = start(drawing.intro);
            intro.findViewById(drawing.startButton).performClick();
            assertEquals(drawing.viewer.getName(), startedClass(intro));
            // The intro must finish itself when it opens the viewer, so back from the viewer does
            // not land on it.
            assertTrue(drawing.intro.getSimpleName(), intro.isFinishing());
        }
    }

    @Test
    public void viewersWalkEveryStepBothWays() {
        for (Drawing drawing : DRAWINGS) {
            Activity viewer = start(drawing.viewer);
            View prev = viewer.findViewById(R.id.bprev);
            View next = viewer.findViewById(R.id.bnext);
            // A viewer opens on step 1, where prev is hidden and a click on it must change
            // nothing.
            assertStep(viewer, drawing, 1);
            prev.performClick();
            assertStep(viewer, drawing, 1);
            // For a 12-step drawing this clicks next eleven times, reaching 12/12.
            for (int step = 2; step <= drawing.steps; step++) {
                next.performClick();
                assertStep(viewer, drawing, step);
            }
            // A click past the last step must leave the viewer on it.
            next.performClick();
            assertStep(viewer, drawing, drawing.steps);
            for (int step = drawing.steps - 1; step >= 1; step--) {
                prev.performClick();
                assertStep(viewer, drawing, step);
            }
        }
    }

    private static void assertStep(Activity viewer, Drawing drawing, int step) {
        String where = drawing.viewer.getSimpleName() + " step " + step;
        assertEquals(where, step + "/" + drawing.steps,
                ((TextView) viewer.findViewById(R.id.textview)).getText().toString());
        // getIdentifier returns 0 when no such drawable exists, so a wrong prefix, or a step past
        // the real last image, fails the next check.
        int expected = viewer.getResources().getIdentifier(drawing.drawable + step, "drawable", viewer.getPackageName());
        ImageView image = viewer.findViewById(R.id.idImageViewPic);
        assertEquals(where, expected, shadowOf(image.getDrawable()).getCreatedFromResId());
        // Hidden buttons must be INVISIBLE, not GONE.
        assertEquals(where, step == 1 ? View.INVISIBLE : View.VISIBLE, viewer.findViewById(R.id.bprev).getVisibility());
        assertEquals(where, step == drawing.steps ? View.INVISIBLE : View.VISIBLE,
                viewer.findViewById(R.id.bnext).getVisibility());
    }

    @Test
    public void doubleTapZoomsStepImageUntilTheStepChanges() throws Exception {
        for (Drawing drawing : DRAWINGS) {
            Activity viewer = start(drawing.viewer);
            // Reads the viewer's mAttacher field without setAccessible, so the field must not be
            // private or get throws IllegalAccessException.
            PhotoViewAttacher attacher = (PhotoViewAttacher) drawing.viewer.getDeclaredField("mAttacher").get(viewer);
            doubleTap(viewer);
            assertTrue(drawing.viewer.getSimpleName() + " scale " + attacher.getScale(), attacher.getScale() > 1f);
            viewer.findViewById(R.id.bnext).performClick();
            // Changing step must reset the zoom to 1 within 0.001.
            assertEquals(drawing.viewer.getSimpleName() + " after next", 1f, attacher.getScale(), 0.001f);
            doubleTap(viewer);
            // From step 2 this returns to step 1, checking the reset on the backward path too.
            viewer.findViewById(R.id.bprev).performClick();
            assertEquals(drawing.viewer.getSimpleName() + " after prev", 1f, attacher.getScale(), 0.001f);
        }
    }

    private static void doubleTap(Activity viewer) {
        View image = viewer.findViewById(R.id.idImageViewPic);
        float x = image.getWidth() / 2f, y = image.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        // Two 50 ms taps at the view's centre, 150 ms apart, fall within Android's default
        // double-tap timeout, so the gesture detector sees a double tap.
        image.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        image.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        image.dispatchTouchEvent(MotionEvent.obtain(t + 150, t + 150, MotionEvent.ACTION_DOWN, x, y, 0));
        image.dispatchTouchEvent(MotionEvent.obtain(t + 150, t + 200, MotionEvent.ACTION_UP, x, y, 0));
        // Advances the main looper clock by one second so any work the gesture posted finishes
        // before the scale is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void backClosesViewer() {
        for (Drawing drawing : DRAWINGS) {
            Activity viewer = start(drawing.viewer);
            viewer.onBackPressed();
            assertTrue(drawing.viewer.getSimpleName(), viewer.isFinishing());
        }
    }

    @Test
    public void failedBannerIsGone() {
        for (Drawing drawing : DRAWINGS) {
            // Intro and viewer layouts each have a banner with id adView; after the posted no-fill
            // report, each screen must hide it as GONE.
            assertEquals(drawing.intro.getSimpleName(), View.GONE,
                    start(drawing.intro).findViewById(R.id.adView).getVisibility());
            assertEquals(drawing.viewer.getSimpleName(), View.GONE,
                    start(drawing.viewer).findViewById(R.id.adView).getVisibility());
        }
    }
}
