// Stand-in for the Mobile Ads SDK's AdView: an empty banner (ads never load here).
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;

import c.d.b.b.a.f_2;
import c.d.b.b.a.i_2;

public class AdView extends i_2 {
    public AdView(Context context) {
        super(context, null);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdSize(f_2 size) {
    }

    public void setAdUnitId(String id) {
    }
}
