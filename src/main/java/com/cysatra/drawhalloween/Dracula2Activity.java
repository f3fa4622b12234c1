/*
 * Shows a fixed sequence of nineteen drawable images one at a time, with a zoomable image view, a
 * page label such as "12/19", next and previous buttons, and a banner ad. onCreate binds the views
 * and must run before any click. onClick uses pageIndex as its only state: it picks the next or
 * previous drawable, rewrites the label, shows or hides the buttons at both ends, and then refits
 * the zoom attacher. The back key passes finish to adHelper.showInterstitial instead of closing at
 * once.
 */
package com.cysatra.drawhalloween;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

import uk.co.senab.photoview.PhotoViewAttacher;

public class Dracula2Activity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Adds pinch-zoom and panning to the image view. It is created once in onCreate and kept for
     * every drawing, so onClick has to refit it after each image swap.
     */
    PhotoViewAttacher mAttacher;
    private int currentImage=0;
    private int totalImage;
    private TextView textview;
    private Button nextButton;
    private Button prevButton;
    /**
     * The single image view whose drawable onClick replaces; mAttacher is bound to this same view.
     */
    private ImageView image;
    // zero-based index of the drawing currently shown
    int pageIndex=0;
    /**
     * Created in onCreate with this activity and set to null in onDestroy; onBackPressed reads it.
     */
    private AdHelper adHelper;
    /**
     * Kept as a field so the failure listener can hide the banner and onDestroy can release it.
     */
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dracula2);

        adHelper = new AdHelper(this);

        // The banner is requested while the screen is being built, and the listener attached next
        // collapses it if loading fails.
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        mAdView.setAdListener(new AdListener(){
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError adError) {
                // GONE rather than INVISIBLE, so a failed banner takes no room in the layout.
                mAdView.setVisibility(View.GONE);
            }
        });

        // Keeps the display from sleeping while this window is shown. The flag is a window
        // setting, so it needs no clearing when the activity goes away.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);


        textview = findViewById(R.id.textview);
        image=findViewById(R.id.idImageViewPic);
        nextButton=findViewById(R.id.bnext);
        prevButton=findViewById(R.id.bprev);
        // Both buttons report to this activity, and onClick tells them apart by view id.
        nextButton.setOnClickListener(this);
        prevButton.setOnClickListener(this);
        // Created after image is bound, because the attacher wraps that specific view.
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

        // Each branch is a hand-written lookup keyed by pageIndex. A case loads the drawable
        // numbered one more than the new index, writes "new index plus one / 19", and stores the
        // new index. The drawable number, the label numerator and pageIndex plus one therefore
        // always agree after a step. The total 19 is typed into every label, so adding or removing
        // a drawing means editing every case as well as both end cases.
        switch (view.getId()){
            case R.id.bnext:
                switch(pageIndex){
                    // Leaving the first drawing makes prev visible. No other forward case touches
                    // prevButton.
                    case 0:
                        image.setImageResource(R.drawable.dracula2);
                        textview.setText("2/19");
                        prevButton.setVisibility(View.VISIBLE);
                        pageIndex=1;
                        break;
                    case 1:
                        image.setImageResource(R.drawable.dracula3);
                        textview.setText("3/19");
                        pageIndex=2;
                        break;
                    case 2:
                        image.setImageResource(R.drawable.dracula4);
                        textview.setText("4/19");
                        pageIndex=3;
                        break;
                    case 3:
                        image.setImageResource(R.drawable.dracula5);
                        textview.setText("5/19");
                        pageIndex=4;
                        break;
                    case 4:
                        image.setImageResource(R.drawable.dracula6);
                        textview.setText("6/19");
                        pageIndex=5;
                        break;
                    case 5:
                        image.setImageResource(R.drawable.dracula7);
                        textview.setText("7/19");
                        pageIndex=6;
                        break;
                    case 6:
                        image.setImageResource(R.drawable.dracula8);
                        textview.setText("8/19");
                        pageIndex=7;
                        break;
                    case 7:
                        image.setImageResource(R.drawable.dracula9);
                        textview.setText("9/19");
                        pageIndex=8;
                        break;
                    case 8:
                        image.setImageResource(R.drawable.dracula10);
                        textview.setText("10/19");
                        pageIndex=9;
                        break;
                    case 9:
                        image.setImageResource(R.drawable.dracula11);
                        textview.setText("11/19");
                        pageIndex=10;
                        break;
                    // Worked step: next at pageIndex 10 shows dracula12, writes "12/19" and sets
                    // pageIndex to 11.
                    case 10:
                        image.setImageResource(R.drawable.dracula12);
                        textview.setText("12/19");
                        pageIndex=11;
                        break;
                    case 11:
                        image.setImageResource(R.drawable.dracula13);
                        textview.setText("13/19");
                        pageIndex=12;
                        break;
                    case 12:
                        image.setImageResource(R.drawable.dracula14);
                        textview.setText("14/19");
                        pageIndex=13;
                        break;
                    case 13:
                        image.setImageResource(R.drawable.dracula15);
                        textview.setText("15/19");
                        pageIndex=14;
                        break;
                    case 14:
                        image.setImageResource(R.drawable.dracula16);
                        textview.setText("16/19");
                        pageIndex=15;
                        break;
                    case 15:
                        image.setImageResource(R.drawable.dracula17);
                        textview.setText("17/19");
                        pageIndex=16;
                        break;
                    case 16:
                        image.setImageResource(R.drawable.dracula18);
                        textview.setText("18/19");
                        pageIndex=17;
                        break;
                    // The step onto the last drawing hides next; INVISIBLE keeps its space, so the
                    // label and prev stay where they are. At index 18 no forward case exists, so a
                    // further next press changes nothing.
                    case 17:
                        image.setImageResource(R.drawable.dracula19);
                        textview.setText("19/19");
                        nextButton.setVisibility(View.INVISIBLE);
                        pageIndex=18;
                        break;
                }
                break;
            case R.id.bprev:
                switch(pageIndex){
                    // Reverse table, highest index first. Stepping back from the last drawing
                    // brings next back. Every case below it undoes one forward step, for example
                    // 12 going back to dracula12 with "12/19" and index 11.
                    case 18:
                        image.setImageResource(R.drawable.dracula18);
                        textview.setText("18/19");
                        nextButton.setVisibility(View.VISIBLE);
                        pageIndex=17;
                        break;
                    case 17:
                        image.setImageResource(R.drawable.dracula17);
                        textview.setText("17/19");
                        pageIndex=16;
                        break;
                    case 16:
                        image.setImageResource(R.drawable.dracula16);
                        textview.setText("16/19");
                        pageIndex=15;
                        break;
                    case 15:
                        image.setImageResource(R.drawable.dracula15);
                        textview.setText("15/19");
                        pageIndex=14;
                        break;
                    case 14:
                        image.setImageResource(R.drawable.dracula14);
                        textview.setText("14/19");
                        pageIndex=13;
                        break;
                    case 13:
                        image.setImageResource(R.drawable.dracula13);
                        textview.setText("13/19");
                        pageIndex=12;
                        break;
                    case 12:
                        image.setImageResource(R.drawable.dracula12);
                        textview.setText("12/19");
                        pageIndex=11;
                        break;
                    case 11:
                        image.setImageResource(R.drawable.dracula11);
                        textview.setText("11/19");
                        pageIndex=10;
                        break;
                    case 10:
                        image.setImageResource(R.drawable.dracula10);
                        textview.setText("10/19");
                        pageIndex=9;
                        break;
                    case 9:
                        image.setImageResource(R.drawable.dracula9);
                        textview.setText("9/19");
                        pageIndex=8;
                        break;
                    case 8:
                        image.setImageResource(R.drawable.dracula8);
                        textview.setText("8/19");
                        pageIndex=7;
                        break;
                    case 7:
                        image.setImageResource(R.drawable.dracula7);
                        textview.setText("7/19");
                        pageIndex=6;
                        break;
                    case 6:
                        image.setImageResource(R.drawable.dracula6);
                        textview.setText("6/19");
                        pageIndex=5;
                        break;
                    case 5:
                        image.setImageResource(R.drawable.dracula5);
                        textview.setText("5/19");
                        pageIndex=4;
                        break;
                    case 4:
                        image.setImageResource(R.drawable.dracula4);
                        textview.setText("4/19");
                        pageIndex=3;
                        break;
                    case 3:
                        image.setImageResource(R.drawable.dracula3);
                        textview.setText("3/19");
                        pageIndex=2;
                        break;
                    case 2:
                        image.setImageResource(R.drawable.dracula2);
                        textview.setText("2/19");
                        pageIndex=1;
                        break;
                    // Returning to the first drawing hides prev. At index 0 this switch has no
                    // case, so it never moves the index below zero.
                    case 1:
                        image.setImageResource(R.drawable.dracula1);
                        textview.setText("1/19");
                        prevButton.setVisibility(View.INVISIBLE);
                        pageIndex=0;
                        break;
                }
                break;
        }
        // The attacher keeps the zoom and base matrix of the drawing it last saw, so it is
        // refitted to the one now shown.
        mAttacher.update();

    }

    @Override
    public void onBackPressed() {
        // super is not called, so back alone does not close the screen. finish is passed as a
        // callback, and the activity closes only when adHelper runs it.
        adHelper.showInterstitial(this, this::finish);
    }

}
