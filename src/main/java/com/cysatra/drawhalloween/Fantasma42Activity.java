/*
 * Steps through the eight drawings fantasma4_1 to fantasma4_8, one per button tap, with pinch zoom
 * and a banner ad. onCreate wires the views, the shared click listener and the zoom attacher, so
 * it must precede any click. onClick moves pageIndex by one, swaps the drawable and the "n/8"
 * counter, toggles the edge buttons, then refits the attacher. Back is routed through AdHelper's
 * interstitial.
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
 * The single listener for both buttons; onClick distinguishes them by id.
 */
public class Fantasma42Activity extends AppCompatActivity implements View.OnClickListener {

    private  ImageView image;
    private TextView textview;
    private Button prevButton, nextButton;
    private int currentImage = 0;//currently displayed image
    private int totalImage;//image total
    private  AdView mAdView;
    /**
     * Made once over image; every later drawing relies on update() at the end of onClick.
     */
    PhotoViewAttacher mAttacher;

    private AdHelper adHelper;

    /**
     * Zero-based page, always in 0..7. The counter shown is pageIndex + 1 out of 8; for example,
     * pageIndex 5 shows "6/8" and fantasma4_6.
     */
    int pageIndex = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fantasma42);

        //Ads
        adHelper = new AdHelper(Fantasma42Activity.this);
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        mAdView.setAdListener(new AdListener() {
            @Override public void onAdFailedToLoad(LoadAdError adError) {
                // A failed banner becomes GONE and stops taking up layout space.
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

        // Attaches zoom to the image view found just above, so it must stay after that lookup.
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
        // Shared by both buttons; the id picks the direction.
        int id = view.getId();
        if (id == R.id.bnext) { //botton next
                // Forward chain: from pageIndex k it shows fantasma4_(k+2) and "(k+2)/8", then
                // sets k+1. For example, from 4 it shows fantasma4_6 and "6/8" and sets 5. Leaving
                // page 0 makes prev visible. At pageIndex 7 no branch matches.
                if (pageIndex == 0){
                    image.setImageResource(R.drawable.fantasma4_2);
                    textview.setText("2/8");
                    prevButton.setVisibility(View.VISIBLE);
                    pageIndex = 1;
                } else if (pageIndex == 1){
                    image.setImageResource(R.drawable.fantasma4_3);
                    textview.setText("3/8");
                    pageIndex = 2;
                } else if (pageIndex == 2){
                    image.setImageResource(R.drawable.fantasma4_4);
                    textview.setText("4/8");
                    pageIndex = 3;
                }else if (pageIndex == 3){
                    image.setImageResource(R.drawable.fantasma4_5);
                    textview.setText("5/8");
                    pageIndex = 4;
                }else if (pageIndex == 4){
                    image.setImageResource(R.drawable.fantasma4_6);
                    textview.setText("6/8");
                    pageIndex = 5;
                }else if (pageIndex == 5){
                    image.setImageResource(R.drawable.fantasma4_7);
                    textview.setText("7/8");
                    pageIndex = 6;
                }else if (pageIndex == 6){
                    image.setImageResource(R.drawable.fantasma4_8);
                    textview.setText("8/8");

                    // At the last drawing next turns INVISIBLE, keeping its slot so the layout
                    // does not move.
                    nextButton.setVisibility(View.INVISIBLE);
                    pageIndex = 7;
                }

        } else if (id == R.id.bprev) { //botton prev

                // Backward chain: from k it shows fantasma4_k and "k/8", then sets k-1. For
                // example, from 6 it shows fantasma4_6 and "6/8" and sets 5. Leaving page 7
                // restores next. At pageIndex 0 nothing matches.
                if (pageIndex == 7){
                    image.setImageResource(R.drawable.fantasma4_7);
                    textview.setText("7/8");
                    nextButton.setVisibility(View.VISIBLE);
                    pageIndex = 6;
                } else if (pageIndex == 6){
                    image.setImageResource(R.drawable.fantasma4_6);
                    textview.setText("6/8");
                    pageIndex = 5;
                }else if (pageIndex == 5){
                    image.setImageResource(R.drawable.fantasma4_5);
                    textview.setText("5/8");
                    pageIndex = 4;
                } else if (pageIndex == 4){
                    image.setImageResource(R.drawable.fantasma4_4);
                    textview.setText("4/8");
                    pageIndex = 3;
                }else if (pageIndex == 3){
                    image.setImageResource(R.drawable.fantasma4_3);
                    textview.setText("3/8");
                    pageIndex = 2;
                }else if (pageIndex == 2){
                    image.setImageResource(R.drawable.fantasma4_2);
                    textview.setText("2/8");
                    pageIndex = 1;
                }else if (pageIndex == 1){
                    image.setImageResource(R.drawable.fantasma4_1);
                    textview.setText("1/8");

                    // First drawing reached, so prev is hidden with its space kept.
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
        // super.onBackPressed is skipped, so the screen closes only through the finish callback
        // given to AdHelper.
        adHelper.showInterstitial(Fantasma42Activity.this, this::finish);
    }
}
