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
 * Intro screen for the momia drawing. Its start button opens the step viewer after an
 * interstitial.
 */
public class MomiaActivity extends AppCompatActivity {

    private AdView mAdView;
    private AdHelper adHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_momia);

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
                // A banner that fails to load is removed so the layout does not keep an empty
                // slot.
                mAdView.setVisibility(View.GONE);
            }
        });

        // Button click listener with interstitial ad
        findViewById(R.id.btMomiaempezar).setOnClickListener(view -> {
            // The viewer is opened inside the callback so it starts only after the interstitial
            // step.
            adHelper.showInterstitial(this, () -> {
                startActivity(new Intent(this, Momia2Activity.class));
                // Finishing the intro means back from the viewer does not land here again.
                finish();
            });
        });
    }

    @Override
    protected void onDestroy() {
        // Releases the banner, so that it no longer holds this screen.
        mAdView.destroy();
        super.onDestroy();
        // The click callback uses adHelper, so it must not run after destroy.
        adHelper = null;
    }

}
