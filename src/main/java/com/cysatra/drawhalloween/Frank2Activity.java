/*
 * Walks through twenty-six drawings of one figure, one per screen, using next and prev buttons and
 * a counter of the form step/26. The field imageIndex, 0 to 25, holds the position; onClick reads
 * it, picks the neighbouring drawable from frank1 to frank26 with its label, and writes the new
 * index, with prev hidden at 0 and next hidden at 25. The ImageView is wrapped in a
 * PhotoViewAttacher for zooming and refreshed after every click. A banner ad loads in onCreate and
 * is destroyed in onDestroy, and back goes through AdHelper.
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
 * The activity itself is the click listener for both navigation buttons, and onClick branches on
 * the clicked view's id.
 */
public class Frank2Activity extends AppCompatActivity implements  View.OnClickListener{

    /**
     * Both buttons are toggled between VISIBLE and INVISIBLE at the sequence ends; INVISIBLE keeps
     * their space, so the layout does not shift.
     */
    private Button prevButton, nextButton;
    private ImageView image;
    private TextView textview;
    private int currentImage = 0;
    private int totalImage ;
    /**
     * Created in onCreate after the ImageView lookup and kept for the activity's lifetime; onClick
     * calls its update after each image change.
     */
    PhotoViewAttacher mAttacher;
    /**
     * Position in the sequence, from 0 to 25; the shown drawable is frank(imageIndex + 1) and the
     * counter reads (imageIndex + 1)/26.
     */
    int imageIndex =0;

    private AdView mAdView;
    private AdHelper adHelper;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before any findViewById call, since every view below is looked up in this
        // layout.
        setContentView(R.layout.activity_frank2);

        //AdMob
        adHelper = new AdHelper(this);
        // A banner request is built and sent on every run of onCreate, including when the activity
        // is re-created.
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // If no ad loads, GONE collapses the banner so it takes no room from the drawing.
                mAdView.setVisibility(View.GONE);
            }
        });

        // Keeps the display on while this window is visible, so it does not time out while a step
        // is open.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        textview= findViewById(R.id.textview);
        image = findViewById(R.id.idImageViewPic);
        nextButton= findViewById(R.id.bnext);
        // The ids bnext, bprev, textview and idImageViewPic must exist in activity_frank2, or
        // these lookups return null and the setOnClickListener calls below throw.
        prevButton= findViewById(R.id.bprev);

        // Registering the same listener on both buttons is what routes their taps into onClick
        // below.
        nextButton.setOnClickListener(this);
        prevButton.setOnClickListener(this);

        //Pic Zoom en la imagen
        mAttacher = new PhotoViewAttacher(image);

    }


    @Override
    protected void onDestroy() {

        // Releases the banner, so that it no longer holds this screen.
        mAdView.destroy();
        // adHelper is dropped only after the superclass has finished its teardown.
        super.onDestroy();
        adHelper = null;
    }


    @Override
    public void onClick(View v) {
        // Exactly one branch of either chain runs per matching click, each moving imageIndex by
        // one; the attacher refresh after the switch runs on every click.
        switch (v.getId()){
            case R.id.bnext:
                // The first forward step also reveals prev, which is hidden whenever the user
                // returns to index 0.
                if (0 == imageIndex) {
                    image.setImageResource(R.drawable.frank2);
                    // Each label is hard-coded per branch, so changing the number of drawings
                    // means editing every label and both chains.
                    textview.setText("2/26");
                    prevButton.setVisibility(Button.VISIBLE);
                    imageIndex = 1;
                }else if (1 == imageIndex){
                    image.setImageResource(R.drawable.frank3);
                    textview.setText("3/26");
                    imageIndex = 2;
                }else if (2 == imageIndex){
                    image.setImageResource(R.drawable.frank4);
                    textview.setText("4/26");
                    imageIndex = 3;
                }else if (3 == imageIndex){
                    image.setImageResource(R.drawable.frank5);
                    textview.setText("5/26");
                    imageIndex = 4;
                }else if (4 == imageIndex){
                    image.setImageResource(R.drawable.frank6);
                    textview.setText("6/26");
                    imageIndex = 5;
                }else if (5 == imageIndex){
                    // Example: at index 5 a next click shows frank7 with "7/26" and leaves
                    // imageIndex at 6.
                    image.setImageResource(R.drawable.frank7);
                    textview.setText("7/26");
                    imageIndex = 6;
                }else if (6 == imageIndex){
                    image.setImageResource(R.drawable.frank8);
                    textview.setText("8/26");
                    imageIndex = 7;
                }else if (7 == imageIndex){
                    image.setImageResource(R.drawable.frank9);
                    textview.setText("9/26");
                    imageIndex = 8;
                }else if (8 == imageIndex){
                    image.setImageResource(R.drawable.frank10);
                    textview.setText("10/26");
                    imageIndex = 9;
                }else if (9 == imageIndex){
                    image.setImageResource(R.drawable.frank11);
                    textview.setText("11/26");
                    imageIndex = 10;
                }else if (10 == imageIndex){
                    image.setImageResource(R.drawable.frank12);
                    textview.setText("12/26");
                    imageIndex = 11;
                }else if (11 == imageIndex){
                    image.setImageResource(R.drawable.frank13);
                    textview.setText("13/26");
                    imageIndex = 12;
                }else if (12 == imageIndex){
                    image.setImageResource(R.drawable.frank14);
                    textview.setText("14/26");
                    // Mid-sequence branches change only the image, the label and the index; button
                    // visibility is touched only at the two ends.
                    imageIndex = 13;
                }else if (13 == imageIndex){
                    image.setImageResource(R.drawable.frank15);
                    textview.setText("15/26");
                    imageIndex = 14;
                }else if (14 == imageIndex){
                    image.setImageResource(R.drawable.frank16);
                    textview.setText("16/26");
                    imageIndex = 15;
                }else if (15 == imageIndex){
                    image.setImageResource(R.drawable.frank17);
                    textview.setText("17/26");
                    imageIndex = 16;
                }else if (16 == imageIndex){
                    image.setImageResource(R.drawable.frank18);
                    textview.setText("18/26");
                    imageIndex = 17;
                }else if (17 == imageIndex){
                    image.setImageResource(R.drawable.frank19);
                    textview.setText("19/26");
                    imageIndex = 18;
                }else if (18 == imageIndex){
                    image.setImageResource(R.drawable.frank20);
                    textview.setText("20/26");
                    imageIndex = 19;
                }else if (19 == imageIndex){
                    image.setImageResource(R.drawable.frank21);
                    textview.setText("21/26");
                    imageIndex = 20;
                }else if (20 == imageIndex){
                    image.setImageResource(R.drawable.frank22);
                    textview.setText("22/26");
                    imageIndex = 21;
                }else if (21 == imageIndex){
                    image.setImageResource(R.drawable.frank23);
                    textview.setText("23/26");
                    imageIndex = 22;
                }else if (22 == imageIndex){
                    image.setImageResource(R.drawable.frank24);
                    textview.setText("24/26");
                    imageIndex = 23;
                }else if (23 == imageIndex){
                    image.setImageResource(R.drawable.frank25);
                    textview.setText("25/26");
                    imageIndex = 24;
                }else if (24 == imageIndex){
                    // Moving to index 25, the last position, hides next; with no branch for 25 in
                    // this chain, a further next click would change nothing but the attacher
                    // refresh.
                    image.setImageResource(R.drawable.frank26);
                    textview.setText("26/26");
                    nextButton.setVisibility(Button.INVISIBLE);
                    imageIndex = 25;
                }
                break;
            case R.id.bprev:
                // Leaving the last drawing brings next back into view.
                if (25 == imageIndex) {
                    image.setImageResource(R.drawable.frank25);
                    textview.setText("25/26");
                    nextButton.setVisibility(Button.VISIBLE);
                    imageIndex = 24;
                }else if (24 == imageIndex){
                    image.setImageResource(R.drawable.frank24);
                    textview.setText("24/26");
                    imageIndex = 23;
                }else if (23 == imageIndex){
                    image.setImageResource(R.drawable.frank23);
                    textview.setText("23/26");
                    imageIndex = 22;
                }else if (22 == imageIndex){
                    image.setImageResource(R.drawable.frank22);
                    textview.setText("22/26");
                    imageIndex = 21;
                }else if (21 == imageIndex){
                    image.setImageResource(R.drawable.frank21);
                    textview.setText("21/26");
                    imageIndex = 20;
                }else if (20 == imageIndex){
                    // Example: a prev click at index 20 shows frank20 with "20/26" and sets
                    // imageIndex to 19.
                    image.setImageResource(R.drawable.frank20);
                    textview.setText("20/26");
                    imageIndex = 19;
                }else if (19 == imageIndex){
                    image.setImageResource(R.drawable.frank19);
                    textview.setText("19/26");
                    imageIndex = 18;
                }else if (18 == imageIndex){
                    image.setImageResource(R.drawable.frank18);
                    textview.setText("18/26");
                    imageIndex = 17;
                }else if (17 == imageIndex){
                    image.setImageResource(R.drawable.frank17);
                    textview.setText("17/26");
                    imageIndex = 16;
                }else if (16 == imageIndex){
                    image.setImageResource(R.drawable.frank16);
                    textview.setText("16/26");
                    imageIndex = 15;
                }else if (15 == imageIndex){
                    image.setImageResource(R.drawable.frank15);
                    textview.setText("15/26");
                    imageIndex = 14;
                }else if (14 == imageIndex){
                    image.setImageResource(R.drawable.frank14);
                    textview.setText("14/26");
                    imageIndex = 13;
                }else if (13 == imageIndex){
                    image.setImageResource(R.drawable.frank13);
                    textview.setText("13/26");
                    imageIndex = 12;
                }else if (12 == imageIndex){
                    image.setImageResource(R.drawable.frank12);
                    textview.setText("12/26");
                    imageIndex = 11;
                }else if (11 == imageIndex){
                    image.setImageResource(R.drawable.frank11);
                    // Each prev branch mirrors a next branch: the prev branch for index n shows
                    // the same drawable and label that next shows from index n - 2, and both end
                    // at index n - 1.
                    textview.setText("11/26");
                    imageIndex = 10;
                }else if (10 == imageIndex){
                    image.setImageResource(R.drawable.frank10);
                    textview.setText("10/26");
                    imageIndex = 9;
                }else if (9 == imageIndex){
                    image.setImageResource(R.drawable.frank9);
                    textview.setText("9/26");
                    imageIndex = 8;
                }else if (8 == imageIndex){
                    image.setImageResource(R.drawable.frank8);
                    textview.setText("8/26");
                    imageIndex = 7;
                }else if (7 == imageIndex){
                    image.setImageResource(R.drawable.frank7);
                    textview.setText("7/26");
                    imageIndex = 6;
                }else if (6 == imageIndex){
                    image.setImageResource(R.drawable.frank6);
                    textview.setText("6/26");
                    imageIndex = 5;
                }else if (5 == imageIndex){
                    image.setImageResource(R.drawable.frank5);
                    textview.setText("5/26");
                    imageIndex = 4;
                }else if (4 == imageIndex){
                    image.setImageResource(R.drawable.frank4);
                    textview.setText("4/26");
                    imageIndex = 3;
                }else if (3 == imageIndex){
                    image.setImageResource(R.drawable.frank3);
                    textview.setText("3/26");
                    imageIndex = 2;
                }else if (2 == imageIndex){
                    image.setImageResource(R.drawable.frank2);
                    textview.setText("2/26");
                    imageIndex = 1;
                }else if (1 == imageIndex){
                    // Returning to index 0 shows frank1, which no forward branch sets, and hides
                    // prev, so the buttons never take the index below 0.
                    image.setImageResource(R.drawable.frank1);
                    textview.setText("1/26");
                    prevButton.setVisibility(Button.INVISIBLE);
                    imageIndex = 0;
                }
                // With no default case, a click from any other view skips both chains and still
                // reaches the attacher refresh.
                break;
        }
        // The attacher keeps the zoom and base matrix of the drawing it last saw, so it is
        // refitted to the one now shown.
        mAttacher.update();

    }

    @Override
    public void onBackPressed() {
        // finish is reached only through the callback given to AdHelper.showInterstitial; the
        // default back handling is not called.
        adHelper.showInterstitial(this, () -> finish());
    }
}
