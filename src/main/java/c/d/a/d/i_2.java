/*
 * Forwards a metadata Bundle to a listener when s() is called, and does nothing unless both zzb
 * and zza of the adapter are non-null. The Bundle comes from appEventListener.Y(). It is an empty
 * Bundle instead when that listener is null or the call throws RemoteException. The Bundle is then
 * passed to listener.a.F, whose RemoteException is also caught.
 */
package c.d.a.d;

import android.os.Bundle;
import android.os.RemoteException;

import c.d.b.b.e.o.r;
import c.d.b.b.h.a.al2;
import c.d.b.b.h.a.hh;
import c.d.b.b.h.a.ym2;

import com.google.ads.mediation.AbstractAdViewAdapter;

public final class i_2 extends c.d.b.b.a.b0.a_2 {

    public i_2(AbstractAdViewAdapter adapter) {
        this.a = adapter;
    }


    @Override
    public final void s() {
        if (AbstractAdViewAdapter.zzb(this.a) != null && AbstractAdViewAdapter.zza(this.a) != null) {
            ym2 bannerImpl = AbstractAdViewAdapter.zzb(this.a).a;
            Bundle bundle;
            // an empty bundle is used when the metadata can't be read
            try {
                al2 appEventListener = bannerImpl.e;
                if (appEventListener != null) {
                    bundle = appEventListener.Y();
                } else {
                    bundle = new Bundle();
                }
            } catch (RemoteException e) {
                c.d.b.b.c.a_2.V2("#007 Could not call remote method.", e);
                bundle = new Bundle();
            }
            // The zza result is cast to hh, so any other type throws ClassCastException.
            hh listener = (hh) AbstractAdViewAdapter.zza(this.a);
            r.d("#008 Must be called on the main UI thread.");
            c.d.b.b.c.a_2.S2("Adapter called onAdMetadataChanged.");
            try {
                listener.a.F(bundle);
            } catch (RemoteException e) {
                c.d.b.b.c.a_2.V2("#007 Could not call remote method.", e);
            }
        }
    }

    public final AbstractAdViewAdapter a;
}
