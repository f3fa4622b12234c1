/*
 * Keeps at most one loaded full-screen interstitial ad and shows it on request. The constructor
 * starts a load; a successful load stores the ad in mInterstitialAd, and a failed one leaves it
 * null. showInterstitial shows the stored ad if there is one and runs the caller's Runnable once
 * the ad is dismissed or fails to show, or at once when no ad is ready. Dismissal, failure to show
 * and a successful show each start a fresh load.
 */
package com.cysatra.drawhalloween;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class AdHelper
{
    private final String interstitialId = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
    /**
     * Null until a load succeeds, and set back to null once the ad has been shown, so one loaded
     * ad is shown only once.
     */
    private InterstitialAd mInterstitialAd = null;
    private Context context;

    public AdHelper(Context context) {
        this.context = context;
        loadAds();
    }

    private void loadAds() {
        loadInterstitial();
    }

    private void loadInterstitial() {
        AdRequest adRequest = new AdRequest.Builder().build();

        // The load is asynchronous: this returns at once and one of the callbacks below sets
        // mInterstitialAd later, so it stays null until that callback runs.
        InterstitialAd.load(context, interstitialId, adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        // The mInterstitialAd reference will be null until
                        // an ad is loaded.
                        super.onAdLoaded(interstitialAd);
                        mInterstitialAd = interstitialAd;
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        super.onAdFailedToLoad(loadAdError);
                        mInterstitialAd = null;
                    }
                });
    }

    public void showInterstitial(Activity activity, Runnable onInterstitialFinish) {
        if(mInterstitialAd!=null) {
            FullScreenContentCallback fullScreenContentCallback = new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    // Called when ad is dismissed.
                    super.onAdDismissedFullScreenContent();
                    // Callers pass their follow-up step here, such as finishing the screen, so it
                    // runs only after the user has closed the ad.
                    if (onInterstitialFinish!=null)
                        onInterstitialFinish.run();
                    loadInterstitial();
                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    // Called when ad fails to show.
                    super.onAdFailedToShowFullScreenContent(adError);
                    if (onInterstitialFinish!=null)
                        onInterstitialFinish.run();
                    loadInterstitial();
                }

                @Override
                public void onAdShowedFullScreenContent() {
                    // Called when ad is shown.
                    super.onAdShowedFullScreenContent();
                    // Cleared on show, so a second showInterstitial call made before the next load
                    // completes falls through to running its Runnable directly.
                    mInterstitialAd = null;
                    loadInterstitial();
                }
            };

            mInterstitialAd.setFullScreenContentCallback(fullScreenContentCallback);
            mInterstitialAd.show(activity);
        } else {
            // With no ad ready the follow-up runs immediately, so callers never wait on an ad.
            if (onInterstitialFinish!=null) {
                onInterstitialFinish.run();
            }
        }

    }
}
