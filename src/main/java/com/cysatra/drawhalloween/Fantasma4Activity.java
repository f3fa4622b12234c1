/*
 * Intro screen for the fantasma4 sequence, with a banner ad and a start button. The button shows
 * AdHelper's interstitial, and its callback opens Fantasma42Activity and closes this screen.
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

public class Fantasma4Activity extends AppCompatActivity {

    private AdHelper adHelper;
    private  AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fantasma4);

        //Ads
        adHelper = new AdHelper(Fantasma4Activity.this);
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        mAdView.setAdListener(new AdListener() {
            @Override public void onAdFailedToLoad(LoadAdError adError) {
                // A failed banner is set to GONE so its area collapses.
                mAdView.setVisibility(View.GONE);
            }
        });


        // The viewer opens only from the interstitial callback. finish() removes this intro, so
        // Back from the viewer does not return here.
        findViewById(R.id.btFantasma4empezar).setOnClickListener(v -> adHelper.showInterstitial(Fantasma4Activity.this, () -> {
            startActivity(new Intent(Fantasma4Activity.this, Fantasma42Activity.class));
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
