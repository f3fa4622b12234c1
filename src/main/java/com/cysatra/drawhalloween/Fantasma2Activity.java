/*
 * Intro screen for the fantasma2 sequence, with a banner ad and a start button. The button goes
 * through AdHelper's interstitial, and only its callback opens Fantasma22Activity.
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

public class Fantasma2Activity extends AppCompatActivity {

    private  AdView mAdView;
    private AdHelper adHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fantasma2);

        //Ads
        adHelper = new AdHelper(Fantasma2Activity.this);
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        mAdView.setAdListener(new AdListener() {
            @Override public void onAdFailedToLoad(LoadAdError adError) {
                // A failed banner is set to GONE, so it takes no space in the layout.
                mAdView.setVisibility(View.GONE);
            }
        });

        // The viewer is started from inside the interstitial callback. finish() then drops this
        // screen, so Back in the viewer does not land here again.
        findViewById(R.id.btFantasma2empezar).setOnClickListener(v -> adHelper.showInterstitial(Fantasma2Activity.this, () -> {
            startActivity(new Intent(Fantasma2Activity.this, Fantasma22Activity.class));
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
