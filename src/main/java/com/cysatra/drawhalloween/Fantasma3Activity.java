/*
 * Intro screen for the fantasma3 sequence, with a banner ad and a start button. The button runs
 * AdHelper's interstitial, whose callback opens Fantasma32Activity and closes this screen.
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

public class Fantasma3Activity extends AppCompatActivity {

    private AdHelper adHelper;
    private  AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fantasma3);

        //Ads
        adHelper = new AdHelper(Fantasma3Activity.this);
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        mAdView.setAdListener(new AdListener() {
            @Override public void onAdFailedToLoad(LoadAdError adError) {
                // On a failed banner load the view is set to GONE, so it reserves no space.
                mAdView.setVisibility(View.GONE);
            }
        });


        // Opening the viewer happens only inside the interstitial callback. finish() removes this
        // screen, so Back from the viewer skips it.
        findViewById(R.id.btFantasma3empezar).setOnClickListener(v -> adHelper.showInterstitial(Fantasma3Activity.this, () -> {
            startActivity(new Intent(Fantasma3Activity.this, Fantasma32Activity.class));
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
