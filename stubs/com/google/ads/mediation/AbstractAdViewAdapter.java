// Stand-in for the Mobile Ads SDK's mediation adapter: holds the interstitial (`zzb`) and the
// mediation listener (`zza`), either of which may be missing.
package com.google.ads.mediation;

import c.d.b.b.a.k;
import c.d.b.b.h.a.hh;

public class AbstractAdViewAdapter {
    public k interstitial;
    public hh listener;

    public static hh zza(AbstractAdViewAdapter adapter) {
        return adapter.listener;
    }

    public static k zzb(AbstractAdViewAdapter adapter) {
        return adapter.interstitial;
    }
}
