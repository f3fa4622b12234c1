package com.cysatra.drawhalloween;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Splash screen activity with 3 second minimum display time
 */
public class SplashActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        // Runs off the main thread so the countdown does not block the UI. It waits 30 sleeps of
        // 100 ms, for about 3 seconds in total.
        Thread splash = new Thread() {
            int wait = 0;

            public void run() {
                try {
                    super.run();
                    while (wait < 3000) {
                        sleep(100);
                        wait += 100;
                    }
                } catch (Exception e) {
                    // An interrupted or failed wait still falls through to finally, so the main
                    // screen always opens.
                    System.out.println("EXc=" + e);
                } finally {
                    // Called from a background thread; startActivity and finish are invoked here
                    // without switching to the main thread.
                    startActivity(new Intent(SplashActivity.this, MainActivity.class));
                    finish();
                }
            }
        };
        splash.start();
    }
}
