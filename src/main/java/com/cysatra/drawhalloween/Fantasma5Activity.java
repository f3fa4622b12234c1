/*
 * Shows an intro screen with a banner ad and a start button that leads to the step-by-step screen
 * Fantasma52Activity, handing that navigation to AdHelper.showInterstitial as a callback.
 */
package com.cysatra.drawhalloween;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

public class Fantasma5Activity extends AppCompatActivity {

    private AdHelper adHelper;
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fantasma5);

        //AdMob
        adHelper = new AdHelper(this);
        // Ad setup matches the step screens: a failed banner load hides the banner view.
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                mAdView.setVisibility(View.GONE);
            }
        });

        //Boton
        findViewById(R.id.btFantasma5empezar).setOnClickListener(v -> adHelper.showInterstitial(this, () -> {
            startActivity(new Intent(this, Fantasma52Activity.class));
            // Finishing here drops this intro from the back stack, so pressing back in the step
            // screen does not return to it.
            finish();
        }));

    }

    @Override
    protected void onDestroy() {
        // Releases the banner, so that it no longer holds this screen.
        mAdView.destroy();
        super.onDestroy();
        adHelper = null;
    }
}
