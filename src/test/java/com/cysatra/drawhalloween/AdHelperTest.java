/*
 * Checks AdHelper.showInterstitial, which takes an activity and a continuation. The continuation
 * must run exactly once whether no ad is loaded, an ad is shown and then dismissed, or an ad fails
 * to show, and a null continuation must not stop an ad from showing. A fake interstitial is
 * planted in the helper's private field by reflection. Its show counts calls and replays the ad
 * callbacks synchronously, so each assertion runs right after the step it checks. JUnit builds a
 * new instance per test, so runs and shows start at zero each time.
 */
package com.cysatra.drawhalloween;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.function.Consumer;

@RunWith(RobolectricTestRunner.class)
public class AdHelperTest {
    private final Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    private final AdHelper helper = new AdHelper(activity);
    private int runs;
    private int shows;

    /** Puts a loaded interstitial into the helper, as a fill from the ad server would. */
    private void loadAd(Consumer<FullScreenContentCallback> onShow) throws Exception {
        // Runs whatever was already posted to the main looper first, so no callback queued earlier
        // fires after the fake ad is set.
        shadowOf(Looper.getMainLooper()).idle();
        // Tied to this field name; if the field is renamed in AdHelper, getDeclaredField throws
        // NoSuchFieldException.
        Field loaded = AdHelper.class.getDeclaredField("mInterstitialAd");
        loaded.setAccessible(true);
        loaded.set(helper, new InterstitialAd() {
            private FullScreenContentCallback callback;

            @Override
            public void setFullScreenContentCallback(FullScreenContentCallback callback) {
                this.callback = callback;
            }

            @Override
            public void show(Activity activity) {
                shows++;
                onShow.accept(callback);
            }
        });
    }

    @Test
    public void continuationRunsOnceOnEveryPath() throws Exception {
        helper.showInterstitial(activity, () -> runs++);
        assertEquals("no ad loaded: at once", 1, runs);

        loadAd(callback -> {
            callback.onAdShowedFullScreenContent();
            assertEquals("not under the ad", 1, runs);
            callback.onAdDismissedFullScreenContent();
        });
        helper.showInterstitial(activity, () -> runs++);
        assertEquals("after dismissal", 2, runs);
        helper.showInterstitial(activity, () -> runs++);
        // The third call finds no ad, since the dismissed one was not shown again, yet the
        // continuation still ran at once, giving 3.
        assertEquals("a shown ad is not shown again", 1, shows);
        assertEquals(3, runs);

        loadAd(callback -> callback.onAdFailedToShowFullScreenContent(new AdError(0, "failed")));
        helper.showInterstitial(activity, () -> runs++);
        assertEquals("after a show failure", 4, runs);
    }

    @Test
    public void nullContinuationIsSkipped() throws Exception {
        helper.showInterstitial(activity, null);
        loadAd(callback -> {
            callback.onAdShowedFullScreenContent();
            callback.onAdDismissedFullScreenContent();
        });
        helper.showInterstitial(activity, null);
        loadAd(callback -> callback.onAdFailedToShowFullScreenContent(new AdError(0, "failed")));
        helper.showInterstitial(activity, null);
        // Both planted ads were shown even though each call passed null, and no path threw.
        assertEquals(2, shows);
    }
}
