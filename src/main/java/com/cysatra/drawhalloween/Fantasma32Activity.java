/*
 * Pages through the fourteen drawings fantasma3_1 to fantasma3_14, one per tap, under a banner ad,
 * with pinch zoom on the drawing. onCreate must run before any click, because it wires the views,
 * the shared listener and the zoom attacher that onClick relies on. Each click reads pageIndex,
 * swaps the drawable and the "n/14" counter, hides or restores the edge buttons, then refits the
 * attacher. Back does not close directly but hands a finish callback to AdHelper's interstitial.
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
 * Acts as the listener for both navigation buttons; onClick separates them by view id.
 */
public class Fantasma32Activity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Created in onCreate, used by onBackPressed, and cleared in onDestroy.
     */
    private AdHelper adHelper;
    private  ImageView image;
    private TextView textview;
    private Button prevButton, nextButton;
    private int currentImage = 0;//currently displayed image
    private int totalImage;//image total
    private  AdView mAdView;
    /**
     * Built once over image; every later drawing reuses it, which is why onClick ends with
     * update().
     */
    PhotoViewAttacher mAttacher;


    /**
     * Zero-based page, always in 0..13. The counter shown is pageIndex + 1 out of 14; for example,
     * pageIndex 9 shows "10/14" and fantasma3_10.
     */
    int pageIndex = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fantasma32);

        //Ads
        adHelper = new AdHelper(Fantasma32Activity.this);
        // The banner request is independent of the paging; it is made once per creation of this
        // screen.
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        mAdView.setAdListener(new AdListener() {
            @Override public void onAdFailedToLoad(LoadAdError adError) {
                // On a failed load the banner becomes GONE, so the drawing area is not left with
                // an empty strip.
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

        // Must follow the lookup of image, since the attacher takes over that exact view for
        // zooming.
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
        // Both buttons arrive here; the id chooses forward or backward.
        int id = view.getId();
        if (id == R.id.bnext) { //botton next
                // Forward chain: from pageIndex k it shows fantasma3_(k+2) and "(k+2)/14", then
                // sets k+1. For example, from 8 it shows fantasma3_10 and "10/14" and sets 9.
                // Leaving page 0 makes prev visible again. At pageIndex 13 no branch matches, so
                // only update() runs.
                if (pageIndex == 0){
                    image.setImageResource(R.drawable.fantasma3_2);
                    textview.setText("2/14");
                    prevButton.setVisibility(View.VISIBLE);
                    pageIndex = 1;
                } else if (pageIndex == 1){
                    image.setImageResource(R.drawable.fantasma3_3);
                    textview.setText("3/14");
                    pageIndex = 2;
                } else if (pageIndex == 2){
                    image.setImageResource(R.drawable.fantasma3_4);
                    textview.setText("4/14");
                    pageIndex = 3;
                }else if (pageIndex == 3){
                    image.setImageResource(R.drawable.fantasma3_5);
                    textview.setText("5/14");
                    pageIndex = 4;
                }else if (pageIndex == 4){
                    image.setImageResource(R.drawable.fantasma3_6);
                    textview.setText("6/14");
                    pageIndex = 5;
                }else if (pageIndex == 5){
                    image.setImageResource(R.drawable.fantasma3_7);
                    textview.setText("7/14");
                    pageIndex = 6;
                }else if (pageIndex == 6){
                    image.setImageResource(R.drawable.fantasma3_8);
                    textview.setText("8/14");
                    pageIndex = 7;
                }else if (pageIndex == 7){
                    image.setImageResource(R.drawable.fantasma3_9);
                    textview.setText("9/14");
                    pageIndex = 8;
                }else if (pageIndex == 8){
                    image.setImageResource(R.drawable.fantasma3_10);
                    textview.setText("10/14");
                    pageIndex = 9;
                }else if (pageIndex == 9){
                    image.setImageResource(R.drawable.fantasma3_11);
                    textview.setText("11/14");
                    pageIndex = 10;
                }else if (pageIndex == 10){
                    image.setImageResource(R.drawable.fantasma3_12);
                    textview.setText("12/14");
                    pageIndex = 11;
                }else if (pageIndex == 11){
                    image.setImageResource(R.drawable.fantasma3_13);
                    textview.setText("13/14");
                    pageIndex = 12;
                }else if (pageIndex == 12){
                    image.setImageResource(R.drawable.fantasma3_14);
                    textview.setText("14/14");
                    // The fourteenth drawing is reached; next is made INVISIBLE, not GONE, so the
                    // buttons keep their positions.
                    nextButton.setVisibility(View.INVISIBLE);
                    pageIndex = 13;
                }

        } else if (id == R.id.bprev) { //botton prev

                // Backward chain: from k it shows fantasma3_k and "k/14", then sets k-1. For
                // example, from 10 it shows fantasma3_10 and "10/14" and sets 9. Leaving page 13
                // restores next. At pageIndex 0 no branch matches and nothing changes.
                if (pageIndex == 13){
                    image.setImageResource(R.drawable.fantasma3_13);
                    textview.setText("13/14");
                    nextButton.setVisibility(View.VISIBLE);
                    pageIndex = 12;
                } else if (pageIndex == 12){
                    image.setImageResource(R.drawable.fantasma3_12);
                    textview.setText("12/14");
                    pageIndex = 11;
                }else if (pageIndex == 11){
                    image.setImageResource(R.drawable.fantasma3_11);
                    textview.setText("11/14");
                    pageIndex = 10;
                } else if (pageIndex == 10){
                    image.setImageResource(R.drawable.fantasma3_10);
                    textview.setText("10/14");
                    pageIndex = 9;
                }else if (pageIndex == 9){
                    image.setImageResource(R.drawable.fantasma3_9);
                    textview.setText("9/14");
                    pageIndex = 8;
                }else if (pageIndex == 8){
                    image.setImageResource(R.drawable.fantasma3_8);
                    textview.setText("8/14");
                    pageIndex = 7;
                }else if (pageIndex == 7){
                    image.setImageResource(R.drawable.fantasma3_7);
                    textview.setText("7/14");
                    pageIndex = 6;
                }else if (pageIndex == 6){
                    image.setImageResource(R.drawable.fantasma3_6);
                    textview.setText("6/14");
                    pageIndex = 5;
                }else if (pageIndex == 5){
                    image.setImageResource(R.drawable.fantasma3_5);
                    textview.setText("5/14");
                    pageIndex = 4;
                }else if (pageIndex == 4){
                    image.setImageResource(R.drawable.fantasma3_4);
                    textview.setText("4/14");
                    pageIndex = 3;
                }else if (pageIndex == 3){
                    image.setImageResource(R.drawable.fantasma3_3);
                    textview.setText("3/14");
                    pageIndex = 2;
                }else if (pageIndex == 2){
                    image.setImageResource(R.drawable.fantasma3_2);
                    textview.setText("2/14");
                    pageIndex = 1;
                }else if (pageIndex == 1){
                    image.setImageResource(R.drawable.fantasma3_1);
                    textview.setText("1/14");

                    // Back at the first drawing, so prev is hidden while keeping its space.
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
        // Without super.onBackPressed, leaving depends on AdHelper calling the finish callback.
        adHelper.showInterstitial(Fantasma32Activity.this, this::finish);
    }
}
