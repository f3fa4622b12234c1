/*
 * Builds the menu screen: onCreate inflates the layout, then gives each of twelve buttons a click
 * listener that starts one activity through an explicit Intent naming its class. No Intent carries
 * extras, and nothing here calls finish, so a click only pushes a new screen.
 */
package com.cysatra.drawhalloween;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Main menu: one button per drawing, each opening that drawing's intro screen. The menu stays
 * open behind them, so back from an intro returns here.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the findViewById calls below; without the inflated layout they return
        // null and setting a listener throws.
        setContentView(R.layout.activity_main);

        // The lambda ignores the clicked view and uses this activity as the Intent's context; each
        // line pairs one button id with one class, so a new drawing needs its own line.
        findViewById(R.id.btArana).setOnClickListener(v -> startActivity(new Intent(this, AranaActivity.class)));
        findViewById(R.id.btBruja).setOnClickListener(v -> startActivity(new Intent(this, BrujaActivity.class)));
        findViewById(R.id.btCalabaza).setOnClickListener(v -> startActivity(new Intent(this, CalabazaActivity.class)));
        findViewById(R.id.btDracula).setOnClickListener(v -> startActivity(new Intent(this, DraculaActivity.class)));
        findViewById(R.id.btFantasma1).setOnClickListener(v -> startActivity(new Intent(this, Fantasma1Activity.class)));
        findViewById(R.id.btFantasma2).setOnClickListener(v -> startActivity(new Intent(this, Fantasma2Activity.class)));
        findViewById(R.id.btFantasma3).setOnClickListener(v -> startActivity(new Intent(this, Fantasma3Activity.class)));
        findViewById(R.id.btFantasma4).setOnClickListener(v -> startActivity(new Intent(this, Fantasma4Activity.class)));
        findViewById(R.id.btFantasma5).setOnClickListener(v -> startActivity(new Intent(this, Fantasma5Activity.class)));
        findViewById(R.id.btFrank).setOnClickListener(v -> startActivity(new Intent(this, FrankActivity.class)));
        findViewById(R.id.btMomia).setOnClickListener(v -> startActivity(new Intent(this, MomiaActivity.class)));
        findViewById(R.id.btMuerte).setOnClickListener(v -> startActivity(new Intent(this, MuerteActivity.class)));
    }
}
