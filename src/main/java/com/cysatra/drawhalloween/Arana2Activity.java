/*
 * Shows twelve drawing steps one at a time in a zoomable image view, with next and previous
 * buttons moving between them, a banner ad, and an interstitial on leaving. onCreate loads the
 * banner, creates the AdHelper so an interstitial starts loading, and wires both buttons to
 * onClick. onClick reads and updates pageIndex, swaps the image and counter text, and toggles
 * button visibility at the two ends. The back key goes through the interstitial before the screen
 * closes.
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
 * Step-by-step viewer for 12 drawing steps. pageIndex runs 0 to 11; pageIndex n shows drawable
 * arana(n + 1) with text "(n + 1)/12", so pageIndex 3 shows arana4 and "4/12".
 */
public class Arana2Activity extends AppCompatActivity implements View.OnClickListener {

    // Initializing all variables..
    private int currentImage = 0;
    private AdHelper adHelper;
    private Button nextButton;
    private Button prevButton;
    private TextView textview;
    private ImageView image;
    private int totalImage;
    PhotoViewAttacher mAttacher;
    /**
     * The only step state: onClick both branches on it and writes it. It starts at 0, the first
     * step, and pressing next from 0 moves straight to arana2.
     */
    int pageIndex = 0;
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_arana2);
        // Created here so its interstitial load starts when the screen opens and may be ready by
        // the time back is pressed.
        adHelper=new AdHelper(this);
        mAdView = findViewById(R.id.adView);
        //define ad request

        AdRequest adRequest = new AdRequest.Builder().build();
        //LOAD AD
        mAdView.loadAd(adRequest);
        // Only the failure callback is overridden; on success the banner keeps whatever visibility
        // the layout gives it.
        mAdView.setAdListener( new AdListener() {

            // GONE rather than INVISIBLE, so the empty banner takes no space in the layout.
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
        image = findViewById(R.id.idImageViewPic);
        nextButton = findViewById(R.id.bnext);
        prevButton = findViewById(R.id.bprev);
        nextButton.setOnClickListener(this);
        prevButton.setOnClickListener(this);
        // Adds pinch-zoom and pan to the step image; it must wrap the view found just above, and
        // onClick calls update on it after each image change.
        mAttacher = new PhotoViewAttacher(image);
    }






    @Override
    protected void onDestroy() {
        // Releases the banner, so that it no longer holds this screen.
        mAdView.destroy();
        super.onDestroy();
        // Runs after the banner is destroyed; drops the helper, which holds this activity as its
        // context.
        adHelper= null;
    }
    // Next and previous button implementation..
    @Override
    public void onClick(View v)
    {
        // Branches on the id of the pressed view; only the two buttons registered in onCreate use
        // this listener.
        switch (v.getId())
        {
            // when user click on the button
            case R.id.bnext:

                // The first forward step also reveals the previous button, since from here there
                // is a step to go back to.
                if(pageIndex == 0){
                    image.setImageResource(R.drawable.arana2);
                    textview.setText("2/12");
                    prevButton.setVisibility(View.VISIBLE);
                    pageIndex = 1;
                }else if(pageIndex == 1){
                    // Middle steps only swap the image and counter and advance pageIndex by one;
                    // button visibility is left as the end branches set it.
                    image.setImageResource(R.drawable.arana3);
                    textview.setText("3/12");
                    pageIndex = 2;
                }else if(pageIndex == 2){
                    image.setImageResource(R.drawable.arana4);
                    textview.setText("4/12");
                    pageIndex = 3;
                }else if(pageIndex == 3){
                    image.setImageResource(R.drawable.arana5);
                    textview.setText("5/12");
                    pageIndex = 4;
                }else if(pageIndex == 4){
                    image.setImageResource(R.drawable.arana6);
                    textview.setText("6/12");
                    pageIndex = 5;
                }else if(pageIndex == 5){
                    image.setImageResource(R.drawable.arana7);
                    textview.setText("7/12");
                    pageIndex = 6;
                }else if(pageIndex == 6){
                    image.setImageResource(R.drawable.arana8);
                    textview.setText("8/12");
                    pageIndex = 7;
                }else if(pageIndex == 7){
                    image.setImageResource(R.drawable.arana9);
                    textview.setText("9/12");
                    pageIndex = 8;
                }else if(pageIndex == 8){
                    image.setImageResource(R.drawable.arana10);
                    textview.setText("10/12");
                    pageIndex = 9;
                }else if(pageIndex == 9){
                    image.setImageResource(R.drawable.arana11);
                    textview.setText("11/12");
                    pageIndex = 10;
                }else if(pageIndex == 10){
                    // Reaching the last step (pageIndex 11) hides next; a further next press, if
                    // it fired, would match no branch and change nothing.
                    image.setImageResource(R.drawable.arana12);
                    textview.setText("12/12");
                    nextButton.setVisibility(View.INVISIBLE);
                    pageIndex = 11;
                }

                break;
            case R.id.bprev:
                // Leaving the last step brings next back, mirroring the hide in the forward branch
                // for pageIndex 10.
                if(pageIndex == 11){
                    image.setImageResource(R.drawable.arana11);
                    textview.setText("11/12");
                    nextButton.setVisibility(View.VISIBLE);
                    pageIndex = 10;
                }else if(pageIndex == 10){
                    // Example: from pageIndex 10 a prev press shows arana10 with "10/12" and sets
                    // pageIndex to 9.
                    image.setImageResource(R.drawable.arana10);
                    textview.setText("10/12");
                    pageIndex = 9;
                }else if(pageIndex == 9){
                    image.setImageResource(R.drawable.arana9);
                    textview.setText("9/12");
                    pageIndex = 8;
                }else if(pageIndex == 8){
                    image.setImageResource(R.drawable.arana8);
                    textview.setText("8/12");
                    pageIndex = 7;
                }else if(pageIndex == 7){
                    image.setImageResource(R.drawable.arana7);
                    textview.setText("7/12");
                    pageIndex = 6;
                }else if(pageIndex == 6){
                     image.setImageResource(R.drawable.arana6);
                     textview.setText("6/12");
                     pageIndex = 5;
                }else if(pageIndex == 5){
                    image.setImageResource(R.drawable.arana5);
                    textview.setText("5/12");
                    pageIndex = 4;
                }else if(pageIndex == 4){
                    image.setImageResource(R.drawable.arana4);
                    textview.setText("4/12");
                    pageIndex = 3;
                }else if(pageIndex == 3){
                    image.setImageResource(R.drawable.arana3);
                    textview.setText("3/12");
                    pageIndex = 2;
                }else if(pageIndex == 2){
                    image.setImageResource(R.drawable.arana2);
                    textview.setText("2/12");
                    pageIndex = 1;
                }else if(pageIndex == 1){
                    // Back at the first step the previous button is hidden; with pageIndex 0 no
                    // prev branch matches, so another press would do nothing.
                    image.setImageResource(R.drawable.arana1);
                    textview.setText("1/12");
                    prevButton.setVisibility(View.INVISIBLE);
                    pageIndex = 0;
                }

                break;
        }
        // The attacher keeps the zoom and base matrix of the drawing it last saw, so it is
        // refitted to the one now shown.
        mAttacher.update();
    }
    @Override
    public void onBackPressed() {
        // Back closes the screen through finish, passed as the interstitial's follow-up: it runs
        // after the ad is dismissed or fails to show, or at once if none is loaded.
        // super.onBackPressed is not called.
        adHelper.showInterstitial(this, this::finish);
    }

}
