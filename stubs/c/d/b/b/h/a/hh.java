// Stand-in for the Mobile Ads SDK's mediation listener wrapper: `a.F` receives ad metadata.
package c.d.b.b.h.a;

import android.os.Bundle;
import android.os.RemoteException;

public class hh {
    public final MetadataListener a;

    public hh(MetadataListener listener) {
        this.a = listener;
    }

    public interface MetadataListener {
        void F(Bundle metadata) throws RemoteException;
    }
}
