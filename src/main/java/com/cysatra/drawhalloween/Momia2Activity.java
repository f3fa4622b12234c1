/*
 * Shows a 22-step drawing guide one image at a time, with a banner ad, next and previous buttons,
 * and a back press that goes through an interstitial. onCreate inflates the layout and starts the
 * banner load. It then keeps the screen awake, finds the views, registers this activity as the
 * click listener of both buttons and attaches zoom to the image. onClick is the only code that
 * moves pageIndex. Each press swaps the drawable, rewrites the "n/22" label, shows or hides the
 * edge buttons, then refreshes the zoom attacher. onDestroy releases the banner before the screen
 * goes away.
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
 * The activity implements View.OnClickListener itself, so the next and previous buttons share one
 * handler that tells them apart by id.
 */
public class Momia2Activity extends AppCompatActivity implements View.OnClickListener{

    /**
     * Banner taken from the layout. It is kept as a field so the failure listener can hide it and
     * onDestroy can destroy it.
     */
    private AdView mAdView;

    // Variable declaration
    private Button nextButton;
    private Button prevButton;
    private int totalImage, currentImage = 0;
    private TextView textview;
    private ImageView image;
    /**
     * Adds zoom and pan to the drawing image. It is created once in onCreate and refreshed at the
     * end of every click, so it tracks whichever drawable is currently set.
     */
    PhotoViewAttacher mAttacher;

    /**
     * Created per screen in onCreate. It is used only by onBackPressed, to put an interstitial in
     * front of closing.
     */
    private AdHelper adHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before any findViewById below; otherwise every lookup
        // returns null and the later calls on those views throw.
        setContentView(R.layout.activity_momia2);

        // Initialize AdHelper
        adHelper = new AdHelper(this);

        // Load ads for this activity
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // Starts the banner load, which completes later. Its outcome reaches the listener
        // registered just below.
        mAdView.loadAd(adRequest);

        // Set ad failed to load listener
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                // GONE rather than INVISIBLE, so a failed banner gives its space back to the
                // drawing instead of leaving an empty strip.
                mAdView.setVisibility(View.GONE);
            }
        });

        // Keep screen on
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // Initialize views
        textview = findViewById(R.id.textview);
        // This same ImageView is handed to the PhotoViewAttacher at the end of onCreate, so the
        // lookup has to come before that constructor.
        image = findViewById(R.id.idImageViewPic);
        nextButton = findViewById(R.id.bnext);
        prevButton = findViewById(R.id.bprev);

        // Set onClickListeners
        nextButton.setOnClickListener(this);
        // Both buttons report to this activity, so onClick must check the view id to know which
        // way to step.
        prevButton.setOnClickListener(this);

        // Initialize PhotoViewAttacher
        mAttacher = new PhotoViewAttacher(image);
    }

    @Override
    protected void onDestroy() {
        // Releases the banner, so that it no longer holds this screen.
        mAdView.destroy();
        super.onDestroy();
        // Drops the screen's reference to the helper once the activity has been torn down.
        adHelper = null;
    }

    /**
     * Zero-based index of the step on screen, from 0 to 21. The image shown is momia(pageIndex +
     * 1) and the label reads (pageIndex + 1)/22; every branch below keeps that pairing. It starts
     * at 0, the first step.
     */
    int pageIndex = 0;

    @Override
    public void onClick(View view) {

        // Dispatches on the id of the pressed view. An id that is neither button matches no case,
        // so only the attacher refresh after the switch runs.
        switch (view.getId()) {

            case R.id.bnext:

                // Leaving step 1 is the one move that brings back the previous button, which is
                // hidden whenever the index returns to 0.
                if(pageIndex == 0){
                    image.setImageResource(R.drawable.momia2);
                    textview.setText("2/22");
                    prevButton.setVisibility(View.VISIBLE);
                    // Each next branch tests the current index and advances it by exactly one, so
                    // one press moves one step however the branches are ordered.
                    pageIndex = 1;
                } else if(pageIndex == 1){
                    image.setImageResource(R.drawable.momia3);
                    textview.setText("3/22");
                    pageIndex = 2;
                } else if(pageIndex == 2){
                    image.setImageResource(R.drawable.momia4);
                    textview.setText("4/22");
                    pageIndex = 3;
                } else if(pageIndex == 3){
                    image.setImageResource(R.drawable.momia5);
                    textview.setText("5/22");
                    pageIndex = 4;
                } else if(pageIndex == 4){
                    image.setImageResource(R.drawable.momia6);
                    // Example: at pageIndex 4, a next press shows momia6, sets "6/22" and moves
                    // the index to 5.
                    textview.setText("6/22");
                    pageIndex = 5;
                } else if(pageIndex == 5){
                    image.setImageResource(R.drawable.momia7);
                    textview.setText("7/22");
                    pageIndex = 6;
                } else if(pageIndex == 6){
                    image.setImageResource(R.drawable.momia8);
                    textview.setText("8/22");
                    pageIndex = 7;
                } else if(pageIndex == 7){
                    image.setImageResource(R.drawable.momia9);
                    textview.setText("9/22");
                    pageIndex = 8;
                } else if(pageIndex == 8){
                    image.setImageResource(R.drawable.momia10);
                    textview.setText("10/22");
                    pageIndex = 9;
                } else if(pageIndex == 9){
                    image.setImageResource(R.drawable.momia11);
                    textview.setText("11/22");
                    pageIndex = 10;
                } else if(pageIndex == 10){
                    image.setImageResource(R.drawable.momia12);
                    textview.setText("12/22");
                    pageIndex = 11;
                } else if(pageIndex == 11){
                    image.setImageResource(R.drawable.momia13);
                    textview.setText("13/22");
                    pageIndex = 12;
                } else if(pageIndex == 12){
                    image.setImageResource(R.drawable.momia14);
                    textview.setText("14/22");
                    pageIndex = 13;
                } else if(pageIndex == 13){
                    image.setImageResource(R.drawable.momia15);
                    textview.setText("15/22");
                    pageIndex = 14;
                } else if(pageIndex == 14){
                    image.setImageResource(R.drawable.momia16);
                    textview.setText("16/22");
                    pageIndex = 15;
                } else if(pageIndex == 15){
                    image.setImageResource(R.drawable.momia17);
                    textview.setText("17/22");
                    pageIndex = 16;
                } else if(pageIndex == 16){
                    image.setImageResource(R.drawable.momia18);
                    textview.setText("18/22");
                    pageIndex = 17;
                } else if(pageIndex == 17){
                    image.setImageResource(R.drawable.momia19);
                    textview.setText("19/22");
                    pageIndex = 18;
                } else if(pageIndex == 18){
                    image.setImageResource(R.drawable.momia20);
                    textview.setText("20/22");
                    pageIndex = 19;
                } else if(pageIndex == 19){
                    image.setImageResource(R.drawable.momia21);
                    textview.setText("21/22");
                    pageIndex = 20;
                } else if(pageIndex == 20){
                    image.setImageResource(R.drawable.momia22);
                    textview.setText("22/22");
                    // At the last step the next button becomes INVISIBLE, not GONE, so it keeps
                    // its layout space and the previous button does not shift.
                    nextButton.setVisibility(View.INVISIBLE);
                    pageIndex = 21;
                }
                // With pageIndex at 21 no next branch matches, so a press there changes nothing;
                // an invisible button also receives no clicks.
                break;

            case R.id.bprev:

                // Mirror of the next chain: from pageIndex k each branch shows momia(k), sets the
                // label to k/22 and moves the index to k - 1. Example: from 21 it shows momia21
                // with "21/22" and sets the index to 20.
                if(pageIndex == 21){
                    image.setImageResource(R.drawable.momia21);
                    textview.setText("21/22");
                    // Stepping back from the last step restores the next button that was hidden on
                    // arrival there.
                    nextButton.setVisibility(View.VISIBLE);
                    pageIndex = 20;
                } else if(pageIndex == 20){
                    image.setImageResource(R.drawable.momia20);
                    textview.setText("20/22");
                    pageIndex = 19;
                } else if(pageIndex == 19){
                    image.setImageResource(R.drawable.momia19);
                    textview.setText("19/22");
                    pageIndex = 18;
                } else if(pageIndex == 18){
                    image.setImageResource(R.drawable.momia18);
                    textview.setText("18/22");
                    pageIndex = 17;
                } else if(pageIndex == 17){
                    image.setImageResource(R.drawable.momia17);
                    textview.setText("17/22");
                    pageIndex = 16;
                } else if(pageIndex == 16){
                    image.setImageResource(R.drawable.momia16);
                    textview.setText("16/22");
                    pageIndex = 15;
                } else if(pageIndex == 15){
                    image.setImageResource(R.drawable.momia15);
                    textview.setText("15/22");
                    pageIndex = 14;
                } else if(pageIndex == 14){
                    image.setImageResource(R.drawable.momia14);
                    textview.setText("14/22");
                    pageIndex = 13;
                } else if(pageIndex == 13){
                    image.setImageResource(R.drawable.momia13);
                    textview.setText("13/22");
                    pageIndex = 12;
                } else if(pageIndex == 12){
                    image.setImageResource(R.drawable.momia12);
                    textview.setText("12/22");
                    pageIndex = 11;
                } else if(pageIndex == 11){
                    image.setImageResource(R.drawable.momia11);
                    textview.setText("11/22");
                    pageIndex = 10;
                } else if(pageIndex == 10){
                    image.setImageResource(R.drawable.momia10);
                    textview.setText("10/22");
                    pageIndex = 9;
                } else if(pageIndex == 9){
                    image.setImageResource(R.drawable.momia9);
                    textview.setText("9/22");
                    pageIndex = 8;
                } else if(pageIndex == 8){
                    image.setImageResource(R.drawable.momia8);
                    textview.setText("8/22");
                    pageIndex = 7;
                } else if(pageIndex == 7){
                    image.setImageResource(R.drawable.momia7);
                    textview.setText("7/22");
                    pageIndex = 6;
                } else if(pageIndex == 6){
                    image.setImageResource(R.drawable.momia6);
                    textview.setText("6/22");
                    pageIndex = 5;
                } else if(pageIndex == 5){
                    image.setImageResource(R.drawable.momia5);
                    textview.setText("5/22");
                    pageIndex = 4;
                } else if(pageIndex == 4){
                    image.setImageResource(R.drawable.momia4);
                    textview.setText("4/22");
                    pageIndex = 3;
                } else if(pageIndex == 3){
                    image.setImageResource(R.drawable.momia3);
                    textview.setText("3/22");
                    pageIndex = 2;
                } else if(pageIndex == 2){
                    image.setImageResource(R.drawable.momia2);
                    textview.setText("2/22");
                    pageIndex = 1;
                } else if(pageIndex == 1){
                    image.setImageResource(R.drawable.momia1);
                    textview.setText("1/22");
                    // Returning to step 1 hides the previous button again, and at pageIndex 0 no
                    // previous branch matches.
                    prevButton.setVisibility(View.INVISIBLE);
                    pageIndex = 0;
                }

                // Ends the previous case so control goes straight to the attacher refresh below.
                break;
        }
        // The attacher keeps the zoom and base matrix of the drawing it last saw, so it is
        // refitted to the one now shown.
        mAttacher.update();

    }

    // Handle back button press with interstitial ad
    @Override
    public void onBackPressed() {
        // The back press hands finish to AdHelper.showInterstitial as the action to run, so this
        // screen does not close itself here.
        adHelper.showInterstitial(this, this::finish);
    }

}
