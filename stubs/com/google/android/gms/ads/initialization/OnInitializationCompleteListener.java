// Stand-in for the Google Mobile Ads SDK, which no registry here serves: no ad server, so
// every load fails with no fill and no ad is ever shown.
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus initializationStatus);
}
