/*
 * Initializes the Mobile Ads SDK once per process, ignoring the completion status.
 */
package com.cysatra.drawhalloween;

import android.app.Application;

import com.google.android.gms.ads.MobileAds;

public class HalloweenApp extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        MobileAds.initialize(this, initializationStatus -> { });
    }
}
