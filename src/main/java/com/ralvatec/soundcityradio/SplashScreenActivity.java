/*
 * Shows a splash layout with an animated text. A background thread waits five seconds, then starts
 * MainActivity and finishes the splash, so pressing back from the main screen does not return
 * here.
 */
package com.ralvatec.soundcityradio;

import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import b.b.c.j;

public class SplashScreenActivity extends j {

    public TextView splashText;
    public Intent mainIntent;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_splash_screen);

        splashText = findViewById(R.id.textView);

        splashText.setAnimation(AnimationUtils.loadAnimation(this,R.anim.splashscreen_feelgoodvibes_animation));

        new Thread(new Runnable() {
            @Override
            public void run() {

                mainIntent = new Intent(SplashScreenActivity.this, MainActivity.class);
                // Sleeping on the worker thread keeps the main thread free to run the text
                // animation.
                SystemClock.sleep(5000);
                // A splash that was left with back, or is gone, starts nothing.
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                startActivity(mainIntent);
                finish();
            }
        }).start();
    }
}
