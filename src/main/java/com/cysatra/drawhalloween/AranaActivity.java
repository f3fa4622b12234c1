/*
 * Entry screen for the twelve-step drawing: it loads a banner ad, hides it if loading fails, and
 * starts the step viewer from its start button after an interstitial.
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

public class AranaActivity extends AppCompatActivity {
    private AdView mAdView;
    private AdHelper adHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_arana);
        adHelper=new AdHelper(this);
        mAdView = findViewById(R.id.adView);

        //define ad request
        AdRequest adRequest = new AdRequest.Builder().build();

        //LOAD AD
        mAdView.loadAd(adRequest);
        mAdView.setAdListener( new AdListener() {

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError){
                // when admob has no ad to show for users
                mAdView.setVisibility(View.GONE);
            }
        });
        // The interstitial runs first; its follow-up opens Arana2Activity and finishes this
        // screen, so the back key in the step viewer does not return here.
        findViewById(R.id.btAranaempezar).setOnClickListener(v->adHelper.showInterstitial(this,()->{
            startActivity(new Intent(this,Arana2Activity.class));
            finish();
        }));
    }



    @Override
    protected void onDestroy() {
        // Releases the banner, so that it no longer holds this screen.
        mAdView.destroy();
        super.onDestroy();
        // Drops the helper, which holds this activity as its context.
        adHelper= null;
    }
}
