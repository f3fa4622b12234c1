/*
 * Shows twenty-one drawing steps one at a time in a zoomable image view, with the same structure
 * as the twelve-step viewer. onCreate loads a banner and creates an AdHelper, then registers this
 * activity as the click listener for next and previous. onClick steps pageIndex up or down by one,
 * swapping the image and the counter text, and hides or shows the buttons at the two ends.
 * Pressing back shows an interstitial before the screen closes.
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
 * Step-by-step viewer for 21 drawing steps. pageIndex runs 0 to 20; pageIndex n shows drawable
 * bruja(n + 1) with text "(n + 1)/21", for example pageIndex 9 shows bruja10 and "10/21".
 */
public class Bruja2Activity extends AppCompatActivity implements View.OnClickListener {

    // Initializing all variables..
    private int currentImage = 0;
    private AdHelper adHelper;
    private Button nextButton;
    private Button prevButton;
    private TextView textview;
    private ImageView image;
    private int totalImage;
    /**
     * Current step, 0 to 20, and the only value onClick reads to pick a branch; every branch moves
     * it by exactly one.
     */
    int pageIndex = 0;
    /**
     * Wraps the step image to give it pinch-zoom; it is created at the end of onCreate, once image
     * is set.
     */
    PhotoViewAttacher mAttacher;
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bruja2);

        // Starts an interstitial load as the screen opens, so an ad may be ready when back is
        // pressed.
        adHelper=new AdHelper(this);


        // Banner view from the layout; onDestroy destroys it.
        mAdView = findViewById(R.id.adView);

        //define ad request
        AdRequest adRequest = new AdRequest.Builder().build();

        //LOAD AD
        mAdView.loadAd(adRequest);

        // The listener is attached after the request; only failure is handled, and success leaves
        // the layout's visibility as it is.
        mAdView.setAdListener( new AdListener() {

            // Hides the banner with GONE, so the failed slot takes no room.
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError){
                // when admob has no ad to show for users
                mAdView.setVisibility(View.GONE);
            }




        });


        //keep screen on
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // by ID we can use each component which id is assign in xml file
        // use findViewById() to get the Button
        textview = findViewById(R.id.textview);
        // These views must be looked up before onClick can run; the listeners set just below are
        // what make it reachable.
        image = findViewById(R.id.idImageViewPic);
        nextButton = findViewById(R.id.bnext);
        prevButton = findViewById(R.id.bprev);
        nextButton.setOnClickListener(this);
        prevButton.setOnClickListener(this);
        // Must come after image is found; onClick refits it with update after each image change.
        mAttacher = new PhotoViewAttacher(image);
    }






    @Override
    protected void onDestroy() {
        // Releases the banner, so that it no longer holds this screen.
        mAdView.destroy();
        super.onDestroy();
        // Drops the helper after the banner is gone; the helper keeps this activity as its
        // context.
        adHelper= null;
    }
    // Next and previous button implementation..
    @Override
    public void onClick(View v)
    {
        // Dispatches on the pressed view's id; only bnext and bprev are registered here.
        switch (v.getId())
        {
            // when user click on the button
            case R.id.bnext:

                // Moving off the first step shows the previous button, which becomes usable from
                // pageIndex 1 on.
                if(pageIndex == 0){
                    image.setImageResource(R.drawable.bruja2);
                    textview.setText("2/21");
                    prevButton.setVisibility(View.VISIBLE);
                    pageIndex = 1;
                }else if(pageIndex == 1){
                    // Steps between the ends change only the drawing, the counter and pageIndex.
                    // Example: pageIndex 1 shows bruja3 with "3/21" and becomes 2.
                    image.setImageResource(R.drawable.bruja3);
                    textview.setText("3/21");
                    pageIndex = 2;
                }else if(pageIndex == 2){
                    image.setImageResource(R.drawable.bruja4);
                    textview.setText("4/21");
                    pageIndex = 3;
                }else if(pageIndex == 3){
                    image.setImageResource(R.drawable.bruja5);
                    textview.setText("5/21");
                    pageIndex = 4;
                }else if(pageIndex == 4){
                    image.setImageResource(R.drawable.bruja6);
                    textview.setText("6/21");
                    pageIndex = 5;
                }else if(pageIndex == 5){
                    image.setImageResource(R.drawable.bruja7);
                    textview.setText("7/21");
                    pageIndex = 6;
                }else if(pageIndex == 6){
                    image.setImageResource(R.drawable.bruja8);
                    textview.setText("8/21");
                    pageIndex = 7;
                }else if(pageIndex == 7){
                    image.setImageResource(R.drawable.bruja9);
                    textview.setText("9/21");
                    pageIndex = 8;
                }else if(pageIndex == 8){
                    // The counter text is hard-coded per branch, so renumbering steps means
                    // editing both the drawable and the string in each branch, in both directions.
                    image.setImageResource(R.drawable.bruja10);
                    textview.setText("10/21");
                    pageIndex = 9;
                }else if(pageIndex == 9){
                    image.setImageResource(R.drawable.bruja11);
                    textview.setText("11/21");
                    pageIndex = 10;
                }else if(pageIndex == 10){
                    image.setImageResource(R.drawable.bruja12);
                    textview.setText("12/21");
                    pageIndex = 11;
                }else if(pageIndex == 11){
                    image.setImageResource(R.drawable.bruja13);
                    textview.setText("13/21");
                    pageIndex = 12;
                }else if(pageIndex == 12){
                    image.setImageResource(R.drawable.bruja14);
                    textview.setText("14/21");
                    pageIndex = 13;
                }else if(pageIndex == 13){
                    image.setImageResource(R.drawable.bruja15);
                    textview.setText("15/21");
                    pageIndex = 14;
                }else if(pageIndex == 14){
                    image.setImageResource(R.drawable.bruja16);
                    textview.setText("16/21");
                    pageIndex = 15;
                }else if(pageIndex == 15){
                    image.setImageResource(R.drawable.bruja17);
                    textview.setText("17/21");
                    pageIndex = 16;
                }else if(pageIndex == 16){
                    image.setImageResource(R.drawable.bruja18);
                    textview.setText("18/21");
                    pageIndex = 17;
                }else if(pageIndex == 17){
                    image.setImageResource(R.drawable.bruja19);
                    textview.setText("19/21");
                    pageIndex = 18;
                }else if(pageIndex == 18){
                    image.setImageResource(R.drawable.bruja20);
                    textview.setText("20/21");
                    pageIndex = 19;
                }else if(pageIndex == 19){
                    // Step 21 is the last: next is hidden here, and no branch handles pageIndex
                    // 20, so a next press there would change nothing.
                    image.setImageResource(R.drawable.bruja21);
                    textview.setText("21/21");
                    nextButton.setVisibility(View.INVISIBLE);
                    pageIndex = 20;
                }
                // Ends the forward case; mAttacher.update still runs below for both buttons.
                break;
            case R.id.bprev:
                // From the last step, prev restores the next button that the forward branch for
                // pageIndex 19 hid.
                if(pageIndex == 20){
                    image.setImageResource(R.drawable.bruja20);
                   textview.setText("20/21");
                   nextButton.setVisibility(View.VISIBLE);
                   pageIndex = 19;
                }else if(pageIndex == 19){
                    image.setImageResource(R.drawable.bruja19);
                    textview.setText("19/21");
                    pageIndex = 18;
                }else if(pageIndex == 18){
                    image.setImageResource(R.drawable.bruja18);
                    textview.setText("18/21");
                    pageIndex = 17;
                }else
                   if(pageIndex == 17){
                    // The else on the line above still chains this test, so only one prev branch
                    // runs per press.
                    image.setImageResource(R.drawable.bruja17);
                    textview.setText("17/21");
                    pageIndex = 16;
                }else if(pageIndex == 16){
                    image.setImageResource(R.drawable.bruja16);
                    textview.setText("16/21");
                    pageIndex = 15;
                }else if(pageIndex == 15){
                    image.setImageResource(R.drawable.bruja15);
                    textview.setText("15/21");
                    pageIndex = 14;
                }else if(pageIndex == 14){
                    image.setImageResource(R.drawable.bruja14);
                    textview.setText("14/21");
                    pageIndex = 13;
                }else if(pageIndex == 13){
                    image.setImageResource(R.drawable.bruja13);
                    textview.setText("13/21");
                    pageIndex = 12;
                }else if(pageIndex == 12){
                    image.setImageResource(R.drawable.bruja12);
                    textview.setText("12/21");
                    pageIndex = 11;
                }else if(pageIndex == 11){
                    image.setImageResource(R.drawable.bruja11);
                    textview.setText("11/21");
                    pageIndex = 10;
                }else if(pageIndex == 10){
                    // Example: a prev press at pageIndex 10 shows bruja10 with "10/21" and leaves
                    // pageIndex at 9, from where next would return to bruja11.
                    image.setImageResource(R.drawable.bruja10);
                    textview.setText("10/21");
                    pageIndex = 9;
                }else if(pageIndex == 9){
                    image.setImageResource(R.drawable.bruja9);
                    textview.setText("9/21");
                    pageIndex = 8;
                }else if(pageIndex == 8){
                    image.setImageResource(R.drawable.bruja8);
                    textview.setText("8/21");
                    pageIndex = 7;
                }else if(pageIndex == 7){
                    image.setImageResource(R.drawable.bruja7);
                    textview.setText("7/21");
                    pageIndex = 6;
                }else if(pageIndex == 6){
                    image.setImageResource(R.drawable.bruja6);
                    textview.setText("6/21");
                    pageIndex = 5;
                }else if(pageIndex == 5){
                    image.setImageResource(R.drawable.bruja5);
                    textview.setText("5/21");
                    pageIndex = 4;
                }else if(pageIndex == 4){
                    image.setImageResource(R.drawable.bruja4);
                    textview.setText("4/21");
                    pageIndex = 3;
                }else if(pageIndex == 3){
                    image.setImageResource(R.drawable.bruja3);
                    textview.setText("3/21");
                    pageIndex = 2;
                }else if(pageIndex == 2){
                    image.setImageResource(R.drawable.bruja2);
                    textview.setText("2/21");
                    pageIndex = 1;
                }else if(pageIndex == 1){
                    // Back at the first step the previous button is hidden; with no branch for
                    // pageIndex 0, a prev press there would leave everything as is.
                    image.setImageResource(R.drawable.bruja1);
                    textview.setText("1/21");
                    prevButton.setVisibility(View.INVISIBLE);
                    pageIndex = 0;

                }

                // Ends the backward case; the attacher is refitted below whichever branch ran,
                // even when none matched.
                break;
        }
        // The attacher keeps the zoom and base matrix of the drawing it last saw, so it is
        // refitted to the one now shown.
        mAttacher.update();
    }
    @Override
    public void onBackPressed() {
        // Back goes through the interstitial with finish as its follow-up: it runs when the ad is
        // dismissed or fails to show, or straight away when none is loaded, and
        // super.onBackPressed is never called.
        adHelper.showInterstitial(this, this::finish);
    }
}
