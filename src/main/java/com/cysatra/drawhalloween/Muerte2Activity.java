/*
 * Shows a 23-step drawing guide one image at a time, with a banner ad, next and previous buttons,
 * and a back press routed through an interstitial. onCreate inflates the layout and starts the
 * banner load. It then keeps the display on, looks up the label, image and buttons, makes this
 * activity the listener of both buttons and attaches zoom to the image. Every press lands in
 * onClick, which alone changes pageIndex. It swaps the drawable and the "n/23" label, toggles the
 * edge buttons at either end, and then refreshes the attacher. onDestroy destroys the banner
 * before the activity ends.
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
 * Acting as its own OnClickListener lets both navigation buttons use the single onClick below,
 * which separates them by view id.
 */
public class Muerte2Activity extends AppCompatActivity implements View.OnClickListener{

    /**
     * Banner from the layout, held as a field because the failure listener hides it and onDestroy
     * destroys it.
     */
    private AdView mAdView;

    // Variable declaration
    private Button nextButton;
    private Button prevButton;
    private int totalImage, currentImage = 0;
    private TextView textview;
    private ImageView image;
    /**
     * Gives the drawing image zoom and pan. It is built once in onCreate and updated after every
     * click so it follows the drawable currently set.
     */
    PhotoViewAttacher mAttacher;

    /**
     * Built per screen in onCreate and used only when the back press asks for an interstitial
     * before closing.
     */
    private AdHelper adHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflating the layout first is required; findViewById before it finds nothing, and the
        // listener and attacher calls below would then fail.
        setContentView(R.layout.activity_muerte2);

        // Initialize AdHelper
        adHelper = new AdHelper(this);

        // Load ads for this activity
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // Starts the banner load, which finishes later and reports through the listener added
        // next.
        mAdView.loadAd(adRequest);

        // Set ad failed to load listener
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                // GONE removes the banner from the layout, so a failed load leaves no blank band
                // above or below the drawing.
                mAdView.setVisibility(View.GONE);
            }
        });

        // Keep screen on
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // Initialize views
        textview = findViewById(R.id.textview);
        // The attacher at the end of onCreate wraps this same ImageView, so it must be found
        // before that constructor runs.
        image = findViewById(R.id.idImageViewPic);
        nextButton = findViewById(R.id.bnext);
        prevButton = findViewById(R.id.bprev);

        // Set onClickListeners
        nextButton.setOnClickListener(this);
        // Both buttons share this activity as listener, so onClick decides the direction from the
        // view id.
        prevButton.setOnClickListener(this);

        // Initialize PhotoViewAttacher
        mAttacher = new PhotoViewAttacher(image);
    }

    @Override
    protected void onDestroy() {
        // Releases the banner, so that it no longer holds this screen.
        mAdView.destroy();
        super.onDestroy();
        // Clears the screen's reference to the helper after the activity has been destroyed.
        adHelper = null;
    }

    /**
     * Zero-based step index, from 0 to 22. The drawable shown is muerte(pageIndex + 1) and the
     * label is (pageIndex + 1)/23, a pairing that every branch below preserves. It starts at 0,
     * the first step.
     */
    int pageIndex = 0;

    @Override
    public void onClick(View view) {

        // Switches on the id of the clicked view. Any id other than the two buttons skips both
        // cases and reaches only the attacher update.
        switch (view.getId()) {

            case R.id.bnext:

                // Moving off step 1 is the only place the previous button is made visible; it is
                // hidden again only when the index drops back to 0.
                if(pageIndex == 0){
                    image.setImageResource(R.drawable.muerte2);
                    textview.setText("2/23");
                    prevButton.setVisibility(View.VISIBLE);
                    // Every next branch matches one exact index and raises it by one, so a single
                    // press advances exactly one step.
                    pageIndex = 1;
                } else if(pageIndex == 1){
                    image.setImageResource(R.drawable.muerte3);
                    textview.setText("3/23");
                    pageIndex = 2;
                } else if(pageIndex == 2){
                    image.setImageResource(R.drawable.muerte4);
                    textview.setText("4/23");
                    pageIndex = 3;
                } else if(pageIndex == 3){
                    image.setImageResource(R.drawable.muerte5);
                    textview.setText("5/23");
                    pageIndex = 4;
                } else if(pageIndex == 4){
                    image.setImageResource(R.drawable.muerte6);
                    textview.setText("6/23");
                    pageIndex = 5;
                } else if(pageIndex == 5){
                    image.setImageResource(R.drawable.muerte7);
                    textview.setText("7/23");
                    pageIndex = 6;
                } else if(pageIndex == 6){
                    image.setImageResource(R.drawable.muerte8);
                    textview.setText("8/23");
                    pageIndex = 7;
                } else if(pageIndex == 7){
                    image.setImageResource(R.drawable.muerte9);
                    textview.setText("9/23");
                    pageIndex = 8;
                } else if(pageIndex == 8){
                    image.setImageResource(R.drawable.muerte10);
                    textview.setText("10/23");
                    pageIndex = 9;
                } else if(pageIndex == 9){
                    image.setImageResource(R.drawable.muerte11);
                    textview.setText("11/23");
                    pageIndex = 10;
                } else if(pageIndex == 10){
                    // Example: at pageIndex 10, a next press shows muerte12, sets "12/23" and
                    // moves the index to 11.
                    image.setImageResource(R.drawable.muerte12);
                    textview.setText("12/23");
                    pageIndex = 11;
                } else if(pageIndex == 11){
                    image.setImageResource(R.drawable.muerte13);
                    textview.setText("13/23");
                    pageIndex = 12;
                } else if(pageIndex == 12){
                    image.setImageResource(R.drawable.muerte14);
                    textview.setText("14/23");
                    pageIndex = 13;
                } else if(pageIndex == 13){
                    image.setImageResource(R.drawable.muerte15);
                    textview.setText("15/23");
                    pageIndex = 14;
                } else if(pageIndex == 14){
                    image.setImageResource(R.drawable.muerte16);
                    textview.setText("16/23");
                    pageIndex = 15;
                } else if(pageIndex == 15){
                    image.setImageResource(R.drawable.muerte17);
                    textview.setText("17/23");
                    pageIndex = 16;
                } else if(pageIndex == 16){
                    image.setImageResource(R.drawable.muerte18);
                    textview.setText("18/23");
                    pageIndex = 17;
                } else if(pageIndex == 17){
                    image.setImageResource(R.drawable.muerte19);
                    textview.setText("19/23");
                    pageIndex = 18;
                } else if(pageIndex == 18){
                    image.setImageResource(R.drawable.muerte20);
                    textview.setText("20/23");
                    pageIndex = 19;
                } else if(pageIndex == 19){
                    image.setImageResource(R.drawable.muerte21);
                    textview.setText("21/23");
                    pageIndex = 20;
                } else if(pageIndex == 20){
                    image.setImageResource(R.drawable.muerte22);
                    textview.setText("22/23");
                    pageIndex = 21;
                } else if(pageIndex == 21){
                    image.setImageResource(R.drawable.muerte23);
                    textview.setText("23/23");
                    // On the final step the next button becomes INVISIBLE, so it keeps its space
                    // and the layout does not move the previous button.
                    nextButton.setVisibility(View.INVISIBLE);
                    pageIndex = 22;
                }

                // At pageIndex 22 no next branch matches, so a press there leaves the step
                // unchanged; an invisible button also takes no clicks.
                break;

            case R.id.bprev:

                // Reverse chain: from pageIndex k each branch shows muerte(k), sets the label to
                // k/23 and lowers the index to k - 1. Example: from 22 it shows muerte22 with
                // "22/23" and sets the index to 21.
                if(pageIndex == 22){
                    image.setImageResource(R.drawable.muerte22);
                    textview.setText("22/23");
                    // Leaving the final step brings back the next button hidden on arrival there.
                    nextButton.setVisibility(View.VISIBLE);
                    pageIndex = 21;
                } else if(pageIndex == 21){
                    image.setImageResource(R.drawable.muerte21);
                    textview.setText("21/23");
                    pageIndex = 20;
                } else if(pageIndex == 20){
                    image.setImageResource(R.drawable.muerte20);
                    textview.setText("20/23");
                    pageIndex = 19;
                } else if(pageIndex == 19){
                    image.setImageResource(R.drawable.muerte19);
                    textview.setText("19/23");
                    pageIndex = 18;
                } else if(pageIndex == 18){
                    image.setImageResource(R.drawable.muerte18);
                    textview.setText("18/23");
                    pageIndex = 17;
                } else if(pageIndex == 17){
                    image.setImageResource(R.drawable.muerte17);
                    textview.setText("17/23");
                    pageIndex = 16;
                } else if(pageIndex == 16){
                    image.setImageResource(R.drawable.muerte16);
                    textview.setText("16/23");
                    pageIndex = 15;
                } else if(pageIndex == 15){
                    image.setImageResource(R.drawable.muerte15);
                    textview.setText("15/23");
                    pageIndex = 14;
                } else if(pageIndex == 14){
                    image.setImageResource(R.drawable.muerte14);
                    textview.setText("14/23");
                    pageIndex = 13;
                } else if(pageIndex == 13){
                    image.setImageResource(R.drawable.muerte13);
                    textview.setText("13/23");
                    pageIndex = 12;
                } else if(pageIndex == 12){
                    image.setImageResource(R.drawable.muerte12);
                    textview.setText("12/23");
                    pageIndex = 11;
                } else if(pageIndex == 11){
                    image.setImageResource(R.drawable.muerte11);
                    textview.setText("11/23");
                    pageIndex = 10;
                } else if(pageIndex == 10){
                    image.setImageResource(R.drawable.muerte10);
                    textview.setText("10/23");
                    pageIndex = 9;
                } else if(pageIndex == 9){
                    image.setImageResource(R.drawable.muerte9);
                    textview.setText("9/23");
                    pageIndex = 8;
                } else if(pageIndex == 8){
                    image.setImageResource(R.drawable.muerte8);
                    textview.setText("8/23");
                    pageIndex = 7;
                } else if(pageIndex == 7){
                    image.setImageResource(R.drawable.muerte7);
                    textview.setText("7/23");
                    pageIndex = 6;
                } else if(pageIndex == 6){
                    image.setImageResource(R.drawable.muerte6);
                    textview.setText("6/23");
                    pageIndex = 5;
                } else if(pageIndex == 5){
                    image.setImageResource(R.drawable.muerte5);
                    textview.setText("5/23");
                    pageIndex = 4;
                } else if(pageIndex == 4){
                    image.setImageResource(R.drawable.muerte4);
                    textview.setText("4/23");
                    pageIndex = 3;
                } else if(pageIndex == 3){
                    image.setImageResource(R.drawable.muerte3);
                    textview.setText("3/23");
                    pageIndex = 2;
                } else if(pageIndex == 2){
                    image.setImageResource(R.drawable.muerte2);
                    textview.setText("2/23");
                    pageIndex = 1;
                } else if(pageIndex == 1){
                    image.setImageResource(R.drawable.muerte1);
                    textview.setText("1/23");
                    // Reaching step 1 again hides the previous button, and at pageIndex 0 no
                    // previous branch applies.
                    prevButton.setVisibility(View.INVISIBLE);
                    pageIndex = 0;
                }
                // Ends the previous case; control then falls to the attacher refresh shared by
                // both directions.
                break;
        }
        // The attacher keeps the zoom and base matrix of the drawing it last saw, so it is
        // refitted to the one now shown.
        mAttacher.update();

    }

    // Handle back button press with interstitial ad
    @Override
    public void onBackPressed() {
        // The back press passes finish to AdHelper.showInterstitial as the action to run, rather
        // than closing the screen directly here.
        adHelper.showInterstitial(this, this::finish);
    }

}
