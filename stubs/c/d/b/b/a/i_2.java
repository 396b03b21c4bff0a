// Stand-in for the Mobile Ads SDK's BaseAdView: an empty view; a requested ad never loads.
package c.d.b.b.a;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class i_2 extends FrameLayout {
    public i_2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** loadAd: no ad is ever served here. */
    public void a(e_2 request) {
    }
}
