/*
 * Shows one fixed heading and one body text under the toolbar of the activity_plain layout. Each
 * subclass only passes two string resource ids to the constructor, and onCreate sets them into
 * header_text and body_text.
 */
package com.melvalia.jokes.urdu.dailyupdate;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import b.b.c.j;

/**
 * A screen with the toolbar, a heading and one text.
 */
public abstract class PlainScreen extends j {
    /**
     * String resource ids, not text, and fixed for the screen's whole life.
     */
    private final int heading, text;

    public PlainScreen(int heading, int text) {
        this.heading = heading;
        this.text = text;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plain);
        Toolbar toolbar = findViewById(R.id.toolbar);
        Q(toolbar);
        if (M() != null) {
            M().n(false);
            M().m(true);
        }
        ((TextView) findViewById(R.id.header_text)).setText(heading);
        ((TextView) findViewById(R.id.body_text)).setText(text);
    }
}
