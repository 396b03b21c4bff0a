// Stand-in for the Mobile Ads SDK's InterstitialAd: its delegate `a` never has an ad loaded.
package c.d.b.b.a;

import android.content.Context;

import c.d.b.b.h.a.ym2;

public class k {
    public final ym2 a = new ym2();

    public k(Context context) {
    }

    /** setAdUnitId */
    public void c(String id) {
    }

    /** loadAd: no ad is ever served here. */
    public void a(e_2 request) {
    }

    /** setAdListener: no ad ever shows or closes here, so the listener is never called. */
    public void b(c_2 listener) {
    }

    /** show: with no ad loaded there is nothing to show. */
    public void e() {
    }
}
