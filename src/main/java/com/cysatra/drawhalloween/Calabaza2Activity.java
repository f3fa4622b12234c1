/*
 * Shows a fixed sequence of twelve drawable images one at a time, with a zoomable image view, a
 * page label such as "5/12", next and previous buttons, and a banner ad. onCreate binds the views
 * and must run before any click. onClick reads pageIndex, swaps the image and label, shows or
 * hides the buttons at both ends, and then refits the zoom attacher. The back key does not close
 * the screen directly; it passes finish to adHelper.showInterstitial.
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

public class Calabaza2Activity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Adds pinch-zoom and panning to the image view. It is built once in onCreate and reused for
     * every drawing, which is why onClick has to refit it after each swap.
     */
    PhotoViewAttacher mAttacher;
    private int currentImage=0;
    private int totalImage;
    private TextView textview;
    private Button nextButton;
    private Button prevButton;
    /**
     * The single image view whose drawable is replaced on every step, and the view that mAttacher
     * wraps.
     */
    private ImageView image;
    // zero-based index of the drawing currently shown
    int pageIndex=0;
    /**
     * Created in onCreate with this activity and cleared in onDestroy; onBackPressed reads it.
     */
    private AdHelper adHelper;
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calabaza2);

        adHelper = new AdHelper(this);

        // The banner is requested as soon as the screen is built, and the listener below collapses
        // it if loading fails.
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        mAdView.setAdListener(new AdListener(){
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError adError) {
                // GONE rather than INVISIBLE, so the failed banner gives its space back to the
                // rest of the layout.
                mAdView.setVisibility(View.GONE);
            }
        });

        // Keeps the display awake for as long as this window is on screen. The flag belongs to the
        // window, so it ends with it.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        textview = findViewById(R.id.textview);
        image=findViewById(R.id.idImageViewPic);
        nextButton=findViewById(R.id.bnext);
        prevButton=findViewById(R.id.bprev);
        // Both buttons share this activity as their listener, and onClick tells them apart by view
        // id.
        nextButton.setOnClickListener(this);
        prevButton.setOnClickListener(this);
        // Built last, once image is bound, because the attacher hooks into that exact view.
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

        // Each branch is a hand-written table. For the current pageIndex it loads the next or
        // previous drawable, writes a label of the new index plus one over 12, and stores the new
        // index. For example, next at pageIndex 3 shows calabaza5, writes "5/12" and sets
        // pageIndex to 4. The total 12 is typed into every label, so changing the number of
        // drawings means editing every case and both end cases.
        switch (view.getId()){
            case R.id.bnext:
                switch(pageIndex){
                    // Leaving the first drawing makes prev visible again. This is the only forward
                    // step that touches prevButton.
                    case 0:
                        image.setImageResource(R.drawable.calabaza2);
                        textview.setText("2/12");
                        prevButton.setVisibility(View.VISIBLE);
                        pageIndex=1;
                        break;
                    case 1:
                        image.setImageResource(R.drawable.calabaza3);
                        textview.setText("3/12");
                        pageIndex=2;
                        break;
                    case 2:
                        image.setImageResource(R.drawable.calabaza4);
                        textview.setText("4/12");
                        pageIndex=3;
                        break;
                    case 3:
                        image.setImageResource(R.drawable.calabaza5);
                        textview.setText("5/12");
                        pageIndex=4;
                        break;
                    case 4:
                        image.setImageResource(R.drawable.calabaza6);
                        textview.setText("6/12");
                        pageIndex=5;
                        break;
                    case 5:
                        image.setImageResource(R.drawable.calabaza7);
                        textview.setText("7/12");
                        pageIndex=6;
                        break;
                    case 6:
                        image.setImageResource(R.drawable.calabaza8);
                        textview.setText("8/12");
                        pageIndex=7;
                        break;
                    case 7:
                        image.setImageResource(R.drawable.calabaza9);
                        textview.setText("9/12");
                        pageIndex=8;
                        break;
                    case 8:
                        image.setImageResource(R.drawable.calabaza10);
                        textview.setText("10/12");
                        pageIndex=9;
                        break;
                    case 9:
                        image.setImageResource(R.drawable.calabaza11);
                        textview.setText("11/12");
                        pageIndex=10;
                        break;
                    // Reaching the last drawing hides next; INVISIBLE keeps its space, so the
                    // label and the other button do not shift. At index 11 no forward case
                    // matches, so a further next press changes nothing.
                    case 10:
                        image.setImageResource(R.drawable.calabaza12);
                        textview.setText("12/12");
                        nextButton.setVisibility(View.INVISIBLE);
                        pageIndex=11;
                        break;
                }
                break;
            case R.id.bprev:
                switch(pageIndex){
                    // Mirrors the forward table. Stepping back from the last drawing restores
                    // next, and each lower case undoes exactly one forward step.
                    case 11:
                        image.setImageResource(R.drawable.calabaza11);
                        textview.setText("11/12");
                        nextButton.setVisibility(View.VISIBLE);
                        pageIndex=10;
                        break;
                    case 10:
                        image.setImageResource(R.drawable.calabaza10);
                        textview.setText("10/12");
                        pageIndex=9;
                        break;
                    case 9:
                        image.setImageResource(R.drawable.calabaza9);
                        textview.setText("9/12");
                        pageIndex=8;
                        break;
                    case 8:
                        image.setImageResource(R.drawable.calabaza8);
                        textview.setText("8/12");
                        pageIndex=7;
                        break;
                    case 7:
                        image.setImageResource(R.drawable.calabaza7);
                        textview.setText("7/12");
                        pageIndex=6;
                        break;
                    case 6:
                        image.setImageResource(R.drawable.calabaza6);
                        textview.setText("6/12");
                        pageIndex=5;
                        break;
                    case 5:
                        image.setImageResource(R.drawable.calabaza5);
                        textview.setText("5/12");
                        pageIndex=4;
                        break;
                    case 4:
                        image.setImageResource(R.drawable.calabaza4);
                        textview.setText("4/12");
                        pageIndex=3;
                        break;
                    case 3:
                        image.setImageResource(R.drawable.calabaza3);
                        textview.setText("3/12");
                        pageIndex=2;
                        break;
                    case 2:
                        image.setImageResource(R.drawable.calabaza2);
                        textview.setText("2/12");
                        pageIndex=1;
                        break;
                    // Back at the first drawing, prev is hidden. At index 0 this switch has no
                    // case, so it never moves the index below zero.
                    case 1:
                        image.setImageResource(R.drawable.calabaza1);
                        textview.setText("1/12");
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
        // Does not call super, so back does not close the screen on its own. finish is handed over
        // as a callback, and the screen closes only when adHelper runs it.
        adHelper.showInterstitial(this, this::finish);
    }
}
