/*
 * Shows a fixed sequence of nine drawable images, fantasma1_1 to fantasma1_9, one at a time, with
 * zoom, a "n/9" label, next and previous buttons, and a banner ad. onCreate binds the views and
 * must come before any click. onClick moves pageIndex by one, swaps the image and label, toggles
 * the buttons at each end, and refits the zoom attacher. Back passes finish to
 * adHelper.showInterstitial rather than closing at once.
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

public class Fantasma12Activity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Adds pinch-zoom and panning to the image view. It is made once and reused, which is why
     * onClick refits it after each swap.
     */
    PhotoViewAttacher mAttacher;
    private int currentImage=0;
    private int totalImage;
    private TextView textview;
    private Button nextButton;
    private Button prevButton;
    private ImageView image;
    // zero-based index of the drawing currently shown
    int pageIndex=0;
    /**
     * Created in onCreate and cleared in onDestroy; onBackPressed reads it.
     */
    private AdHelper adHelper;
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fantasma12);

        adHelper = new AdHelper(this);

        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        mAdView.setAdListener(new AdListener(){
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError adError) {
                // GONE rather than INVISIBLE, so a banner that failed to load gives up its space.
                mAdView.setVisibility(View.GONE);
            }
        });

        // Keeps the display awake while this window is visible.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);


        textview = findViewById(R.id.textview);
        image=findViewById(R.id.idImageViewPic);
        nextButton=findViewById(R.id.bnext);
        prevButton=findViewById(R.id.bprev);

        nextButton.setOnClickListener(this);
        prevButton.setOnClickListener(this);
        // Built after image is found, because it attaches to that exact view.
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

        // A hand-written table keyed by pageIndex. Each case shows fantasma1_ followed by the new
        // index plus one, writes that number over 9, and stores the new index. For example, next
        // at pageIndex 4 shows fantasma1_6, writes "6/9" and sets pageIndex to 5. The 9 is
        // repeated in every label.
        switch (view.getId()){
            case R.id.bnext:
                switch(pageIndex){
                    // Leaving the first drawing makes prev visible. No other forward case touches
                    // it.
                    case 0:
                        image.setImageResource(R.drawable.fantasma1_2);
                        textview.setText("2/9");
                        prevButton.setVisibility(View.VISIBLE);
                        pageIndex=1;
                        break;
                    case 1:
                        image.setImageResource(R.drawable.fantasma1_3);
                        textview.setText("3/9");
                        pageIndex=2;
                        break;
                    case 2:
                        image.setImageResource(R.drawable.fantasma1_4);
                        textview.setText("4/9");
                        pageIndex=3;
                        break;
                    case 3:
                        image.setImageResource(R.drawable.fantasma1_5);
                        textview.setText("5/9");
                        pageIndex=4;
                        break;
                    case 4:
                        image.setImageResource(R.drawable.fantasma1_6);
                        textview.setText("6/9");
                        pageIndex=5;
                        break;
                    case 5:
                        image.setImageResource(R.drawable.fantasma1_7);
                        textview.setText("7/9");
                        pageIndex=6;
                        break;
                    case 6:
                        image.setImageResource(R.drawable.fantasma1_8);
                        textview.setText("8/9");
                        pageIndex=7;
                        break;
                    // Reaching the ninth drawing hides next without collapsing its space. From
                    // index 8 no forward case matches, so an extra next press does nothing.
                    case 7:
                        image.setImageResource(R.drawable.fantasma1_9);
                        textview.setText("9/9");
                        nextButton.setVisibility(View.INVISIBLE);
                        pageIndex=8;
                        break;
                }
                break;
            case R.id.bprev:
                switch(pageIndex){
                    // Stepping back from the last drawing restores next. Each lower case undoes
                    // one forward step.
                    case 8:
                        image.setImageResource(R.drawable.fantasma1_8);
                        textview.setText("8/9");
                        nextButton.setVisibility(View.VISIBLE);
                        pageIndex=7;
                        break;
                    case 7:
                        image.setImageResource(R.drawable.fantasma1_7);
                        textview.setText("7/9");
                        pageIndex=6;
                        break;
                    case 6:
                        image.setImageResource(R.drawable.fantasma1_6);
                        textview.setText("6/9");
                        pageIndex=5;
                        break;
                    case 5:
                        image.setImageResource(R.drawable.fantasma1_5);
                        textview.setText("5/9");
                        pageIndex=4;
                        break;
                    case 4:
                        image.setImageResource(R.drawable.fantasma1_4);
                        textview.setText("4/9");
                        pageIndex=3;
                        break;
                    case 3:
                        image.setImageResource(R.drawable.fantasma1_3);
                        textview.setText("3/9");
                        pageIndex=2;
                        break;
                    case 2:
                        image.setImageResource(R.drawable.fantasma1_2);
                        textview.setText("2/9");
                        pageIndex=1;
                        break;
                    // At the first drawing prev is hidden. This switch has no case for 0, so it
                    // never moves the index below zero.
                    case 1:
                        image.setImageResource(R.drawable.fantasma1_1);
                        textview.setText("1/9");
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
        // Without a call to super, back closes the screen only when adHelper runs the finish
        // callback passed to it.
        adHelper.showInterstitial(this, this::finish);
    }

}
