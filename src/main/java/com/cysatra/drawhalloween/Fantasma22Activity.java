/*
 * Steps through the eight-plus-one drawings fantasma2_1 to fantasma2_9, one per button tap, under
 * a banner ad, with pinch zoom on the drawing. onCreate must run first, because it finds the views
 * and builds the zoom attacher that onClick uses. onClick is the only place the page moves. It
 * reads pageIndex, swaps the drawable and the "n/9" counter, shows or hides the edge buttons, then
 * refits the attacher. Back is routed through AdHelper's interstitial instead of closing at once.
 */
package com.cysatra.drawhalloween;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

import uk.co.senab.photoview.PhotoViewAttacher;

/**
 * One instance listens to both buttons, so onClick has to tell them apart by view id.
 */
public class Fantasma22Activity extends AppCompatActivity implements View.OnClickListener {

    private  ImageView image;
    private TextView textview;
    private Button prevButton, nextButton;
    private int currentImage = 0;//currently displayed image
    private int totalImage;//image total
    private  AdView mAdView;
    /**
     * Wraps image once in onCreate and is reused for every drawing the clicks put into that same
     * view.
     */
    PhotoViewAttacher mAttacher;
    private AdHelper adHelper;

    /**
     * Zero-based page, always in 0..8. The counter shown is pageIndex + 1 out of 9; for example,
     * pageIndex 3 shows "4/9" and fantasma2_4.
     */
    int pageIndex = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fantasma22);

        //Ads
        adHelper = new AdHelper(Fantasma22Activity.this);
        // The banner is requested as soon as the layout is inflated, independent of which drawing
        // is shown.
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        mAdView.setAdListener(new AdListener() {
            @Override public void onAdFailedToLoad(LoadAdError adError) {
                // A failed banner is set to GONE, so its slot collapses instead of leaving an
                // empty band.
                mAdView.setVisibility(View.GONE);
            }
        });


        //Keep screen on
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        //Referenciando Xml
        textview=findViewById(R.id.textview);
        image=findViewById(R.id.idImageViewPic);

        nextButton =findViewById(R.id.bnext);
        prevButton=findViewById(R.id.bprev);
        nextButton.setOnClickListener(this);//Referenciando Bnext
        prevButton.setOnClickListener(this);//Bbprev

        // Needs image to be found first; it is built only once, so later drawable swaps depend on
        // the update() call at the end of onClick.
        mAttacher = new PhotoViewAttacher(image);

    }

    @Override
    protected void onDestroy() {
        // Releases the banner, so that it no longer holds this screen.
        mAdView.destroy();
        super.onDestroy();
        adHelper = null;
    }

    @Override
    public void onClick(View view) {
        // Both buttons share this listener; the id decides the direction of the step.
        int id = view.getId();
        if (id == R.id.bnext) { //botton next
                // Forward chain: from pageIndex k it shows fantasma2_(k+2) and "(k+2)/9", then
                // sets k+1. For example, from 3 it shows fantasma2_5 and "5/9" and sets 4. Leaving
                // page 0 makes prev visible. At pageIndex 8 no branch matches, so the tap only
                // re-runs update().
                if (pageIndex == 0){
                    image.setImageResource(R.drawable.fantasma2_2);
                    textview.setText("2/9");
                    prevButton.setVisibility(View.VISIBLE);
                    pageIndex = 1;
                } else if (pageIndex == 1){
                    image.setImageResource(R.drawable.fantasma2_3);
                    textview.setText("3/9");
                    pageIndex = 2;
                } else if (pageIndex == 2){
                    image.setImageResource(R.drawable.fantasma2_4);
                    textview.setText("4/9");
                    pageIndex = 3;
                }else if (pageIndex == 3){
                    image.setImageResource(R.drawable.fantasma2_5);
                    textview.setText("5/9");
                    pageIndex = 4;
                }else if (pageIndex == 4){
                    image.setImageResource(R.drawable.fantasma2_6);
                    textview.setText("6/9");
                    pageIndex = 5;
                }else if (pageIndex == 5){
                    image.setImageResource(R.drawable.fantasma2_7);
                    textview.setText("7/9");
                    pageIndex = 6;
                }else if (pageIndex == 6){
                    image.setImageResource(R.drawable.fantasma2_8);
                    textview.setText("8/9");
                    pageIndex = 7;
                }else if (pageIndex == 7){
                    image.setImageResource(R.drawable.fantasma2_9);
                    textview.setText("9/9");
                    // On the last page next is hidden with INVISIBLE rather than GONE, so the
                    // button keeps its place and the layout does not shift.
                    nextButton.setVisibility(View.INVISIBLE);
                    pageIndex = 8;
                }

        } else if (id == R.id.bprev) { //botton prev

                // Backward chain mirrors the forward one: from k it shows fantasma2_k and "k/9",
                // then sets k-1. For example, from 5 it shows fantasma2_5 and "5/9" and sets 4.
                // Leaving page 8 brings next back. At pageIndex 0 no branch matches.
                if (pageIndex == 8){
                    image.setImageResource(R.drawable.fantasma2_8);
                    textview.setText("8/9");
                    nextButton.setVisibility(View.VISIBLE);
                    pageIndex = 7;
                } else if (pageIndex == 7){
                    image.setImageResource(R.drawable.fantasma2_7);
                    textview.setText("7/9");
                    pageIndex = 6;
                }else if (pageIndex == 6){
                    image.setImageResource(R.drawable.fantasma2_6);
                    textview.setText("6/9");
                    pageIndex = 5;
                } else if (pageIndex == 5){
                    image.setImageResource(R.drawable.fantasma2_5);
                    textview.setText("5/9");
                    pageIndex = 4;
                }else if (pageIndex == 4){
                    image.setImageResource(R.drawable.fantasma2_4);
                    textview.setText("4/9");
                    pageIndex = 3;
                }else if (pageIndex == 3){
                    image.setImageResource(R.drawable.fantasma2_3);
                    textview.setText("3/9");
                    pageIndex = 2;
                }else if (pageIndex == 2){
                    image.setImageResource(R.drawable.fantasma2_2);
                    textview.setText("2/9");
                    pageIndex = 1;
                }else if (pageIndex == 1){
                    image.setImageResource(R.drawable.fantasma2_1);
                    textview.setText("1/9");

                    // The first drawing is reached, so prev is hidden; its space stays reserved.
                    prevButton.setVisibility(View.INVISIBLE);
                    pageIndex = 0;
                }

        }
        // The attacher keeps the zoom and base matrix of the drawing it last saw, so it is
        // refitted to the one now shown.
        mAttacher.update();
    }
    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so this screen closes only when AdHelper invokes the
        // finish callback passed here.
        adHelper.showInterstitial(Fantasma22Activity.this, this::finish);
    }
}
