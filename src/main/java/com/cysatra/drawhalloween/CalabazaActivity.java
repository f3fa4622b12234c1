/*
 * Start screen for the twelve-drawing sequence. It loads a banner that collapses if loading fails,
 * and its start button goes through adHelper.showInterstitial before Calabaza2Activity opens.
 */
package com.cysatra.drawhalloween;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

public class CalabazaActivity extends AppCompatActivity {
    private AdHelper adHelper;
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calabaza);

        adHelper = new AdHelper(this);

        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        mAdView.setAdListener(new AdListener(){
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError adError) {
                mAdView.setVisibility(View.GONE);
            }
        });

        // The callback opens the drawing screen and then finishes this one, so back from there
        // does not return here. Nothing opens until adHelper runs the callback.
        findViewById(R.id.btCalabazaempezar).setOnClickListener(v -> adHelper.showInterstitial(this, () -> {
            startActivity(new Intent(this, Calabaza2Activity.class));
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
