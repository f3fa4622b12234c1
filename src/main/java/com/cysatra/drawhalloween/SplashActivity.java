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
                    // screen still opens.
                    System.out.println("EXc=" + e);
                } finally {
                    // Switches to the main thread and opens the main screen only from a splash
                    // still in use: not after the user backed out, nor from one that a rotation
                    // replaced, since the new one starts its own countdown.
                    runOnUiThread(() -> {
                        if (!isFinishing() && !isDestroyed()) {
                            startActivity(new Intent(SplashActivity.this, MainActivity.class));
                            finish();
                        }
                    });
                }
            }
        };
        splash.start();
    }
}
