package com.cysatra.drawhalloween;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

/**
 * Intro screen for the muerte drawing. Its start button opens the step viewer after an
 * interstitial.
 */
public class MuerteActivity extends AppCompatActivity {

    private AdView mAdView;
    private AdHelper adHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_muerte);

        // Initialize AdHelper
        adHelper = new AdHelper(this);

        // Load ads for this activity
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // Set ad failed to load listener
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                // Collapses the banner on load failure so it leaves no gap.
                mAdView.setVisibility(View.GONE);
            }
        });

        // Button click listener with interstitial ad
        findViewById(R.id.btMuerteempezar).setOnClickListener(view -> {
            // Starting the viewer inside the callback makes it wait for the interstitial step.
            adHelper.showInterstitial(this, () -> {
                startActivity(new Intent(this, Muerte2Activity.class));
                // Removes the intro from the back stack, so back from the viewer skips it.
                finish();
            });
        });
    }

    @Override
    protected void onDestroy() {
        // Releases the banner, so that it no longer holds this screen.
        mAdView.destroy();
        super.onDestroy();
        // The start button callback uses adHelper, so clicks must not reach it after destroy.
        adHelper = null;
    }

}
