/*
 * Shows the info screen by inflating activity_info when it is created. It keeps no state and
 * handles no input.
 */
package com.ralvatec.soundcityradio;

import android.os.Bundle;

import b.b.c.j;

public class InfoActivity extends j {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_info);
    }
}
