/*
 * Presents the intro screen for the Frank drawing sequence: a banner ad plus a start button whose
 * click hands AdHelper.showInterstitial a callback that opens Frank2Activity.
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

public class FrankActivity extends AppCompatActivity {
    private AdHelper adHelper;
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_frank);

        //AdMob
        adHelper = new AdHelper(this);
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // A failed banner load removes the ad view from the layout.
                mAdView.setVisibility(View.GONE);
            }
        });

        //Boton
        findViewById(R.id.btFrankempezar).setOnClickListener(v -> adHelper.showInterstitial(this, () -> {
            startActivity(new Intent(this, Frank2Activity.class));
            // The intro finishes right after starting Frank2Activity, so back from the steps does
            // not reopen this screen.
            finish();
        }));

    }

    @Override
    protected void onDestroy() {
        // Releases the banner, so that it no longer holds this screen.
        mAdView.destroy();
        super.onDestroy();
        // The helper reference is cleared only after super.onDestroy has returned.
        adHelper = null;
    }
}
