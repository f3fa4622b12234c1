/*
 * Shows eleven drawings one at a time, stepped forward and back by two buttons, with a counter
 * text of the form step/11. The int field imageIndex holds the only navigation state: onClick
 * reads it to pick the neighbouring drawable and label, then writes the new value, and hides or
 * shows a button at each end. A PhotoViewAttacher makes the image zoomable and is refreshed after
 * each click. onCreate also loads a banner ad, onDestroy releases it, and the back key goes
 * through AdHelper before finishing.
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
 * Implements View.OnClickListener so one onClick method serves both the next and prev buttons.
 */
public class Fantasma52Activity extends AppCompatActivity implements  View.OnClickListener{

    private Button prevButton, nextButton;
    private ImageView image;
    private TextView textview;
    private int currentImage = 0;
    private int totalImage ;
    /**
     * Wraps the ImageView to add pinch zoom; it is created once in onCreate and reused for every
     * drawing.
     */
    PhotoViewAttacher mAttacher;
    /**
     * Zero-based position in the sequence, from 0 to 10; the counter shows imageIndex + 1, so
     * index 4 pairs with "5/11" and drawable fantasma5_5.
     */
    int imageIndex =0;


    private AdView mAdView;
    private AdHelper adHelper;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fantasma52);


        //AdMob
        adHelper = new AdHelper(this);
        // The banner view comes from the layout, so setContentView must run first or findViewById
        // returns null.
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // GONE rather than INVISIBLE frees the banner's space in the layout when no ad
                // arrives.
                mAdView.setVisibility(View.GONE);
            }
        });

        // Keeps the display from dimming or sleeping while this window is visible.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        textview= findViewById(R.id.textview);
        image = findViewById(R.id.idImageViewPic);
        nextButton= findViewById(R.id.bnext);
        prevButton= findViewById(R.id.bprev);

        nextButton.setOnClickListener(this);
        prevButton.setOnClickListener(this);

        //Pic Zoom en la imagen
        mAttacher = new PhotoViewAttacher(image);

    }


    @Override
    protected void onDestroy() {

        // Releases the banner, so that it no longer holds this screen.
        mAdView.destroy();
        // The banner is destroyed before the superclass teardown, and adHelper is cleared only
        // afterwards.
        super.onDestroy();
        adHelper = null;
    }

    @Override
    public void onClick(View v) {
        // Each branch checks the current index, sets the drawable and counter for the neighbouring
        // step, and moves the index by one; at most one branch runs per click.
        switch (v.getId()){
            case R.id.bnext:
                // Leaving the first step makes prev visible again, since it is hidden when the
                // user steps back to index 0.
                if (0 == imageIndex) {
                    image.setImageResource(R.drawable.fantasma5_2);
                    textview.setText("2/11");
                    prevButton.setVisibility(Button.VISIBLE);
                    imageIndex = 1;
                }else if (1 == imageIndex){
                    image.setImageResource(R.drawable.fantasma5_3);
                    textview.setText("3/11");
                    imageIndex = 2;
                }else if (2 == imageIndex){
                    image.setImageResource(R.drawable.fantasma5_4);
                    textview.setText("4/11");
                    imageIndex = 3;
                }else if (3 == imageIndex){
                    image.setImageResource(R.drawable.fantasma5_5);
                    textview.setText("5/11");
                    imageIndex = 4;
                }else if (4 == imageIndex){
                    image.setImageResource(R.drawable.fantasma5_6);
                    textview.setText("6/11");
                    imageIndex = 5;
                }else if (5 == imageIndex){
                    image.setImageResource(R.drawable.fantasma5_7);
                    textview.setText("7/11");
                    imageIndex = 6;
                }else if (6 == imageIndex){
                    image.setImageResource(R.drawable.fantasma5_8);
                    textview.setText("8/11");
                    imageIndex = 7;
                }else if (7 == imageIndex){
                    image.setImageResource(R.drawable.fantasma5_9);
                    textview.setText("9/11");
                    imageIndex = 8;
                }else if (8 == imageIndex){
                    image.setImageResource(R.drawable.fantasma5_10);
                    textview.setText("10/11");
                    imageIndex = 9;
                }else if (9 == imageIndex){
                    image.setImageResource(R.drawable.fantasma5_11);
                    textview.setText("11/11");
                    // Reaching index 10, the last of eleven, hides next; if a next click still
                    // arrived at 10, no branch matches and only the attacher refresh below runs.
                    nextButton.setVisibility(Button.INVISIBLE);
                    imageIndex = 10;
                }
                break;
            case R.id.bprev:
                // Stepping back from the last drawing shows next again, undoing the hiding done
                // when index 10 was reached.
                if (10 == imageIndex) {
                    image.setImageResource(R.drawable.fantasma5_10);
                    textview.setText("10/11");
                    nextButton.setVisibility(Button.VISIBLE);
                    imageIndex = 9;
                }else if (9 == imageIndex){
                    image.setImageResource(R.drawable.fantasma5_9);
                    textview.setText("9/11");
                    imageIndex = 8;
                }else if (8 == imageIndex){
                    image.setImageResource(R.drawable.fantasma5_8);
                    textview.setText("8/11");
                    imageIndex = 7;
                }else if (7 == imageIndex){
                    image.setImageResource(R.drawable.fantasma5_7);
                    textview.setText("7/11");
                    imageIndex = 6;
                }else if (6 == imageIndex){
                    image.setImageResource(R.drawable.fantasma5_6);
                    textview.setText("6/11");
                    imageIndex = 5;
                }else if (5 == imageIndex){
                    image.setImageResource(R.drawable.fantasma5_5);
                    textview.setText("5/11");
                    imageIndex = 4;
                }else if (4 == imageIndex){
                    image.setImageResource(R.drawable.fantasma5_4);
                    textview.setText("4/11");
                    imageIndex = 3;
                }else if (3 == imageIndex){
                    image.setImageResource(R.drawable.fantasma5_3);
                    textview.setText("3/11");
                    imageIndex = 2;
                }else if (2 == imageIndex){
                    image.setImageResource(R.drawable.fantasma5_2);
                    textview.setText("2/11");
                    imageIndex = 1;
                }else if (1 == imageIndex){
                    // Index 0 shows fantasma5_1, which no next branch sets, and prev is hidden so
                    // the buttons cannot take the index below 0.
                    image.setImageResource(R.drawable.fantasma5_1);
                    textview.setText("1/11");
                    prevButton.setVisibility(Button.INVISIBLE);
                    imageIndex = 0;
                }
                break;
        }
        // The attacher keeps the zoom and base matrix of the drawing it last saw, so it is
        // refitted to the one now shown.
        mAttacher.update();

    }

    @Override
    public void onBackPressed() {
        // finish is passed as a callback to AdHelper.showInterstitial instead of being called
        // here, and the default back handling is not invoked, so the screen closes only when that
        // helper runs the callback.
        adHelper.showInterstitial(this, () -> finish());
    }
}
