// Stand-in for the Mobile Ads SDK's ad manager: `m0` is isLoaded, `Y` the ad's metadata.
package c.d.b.b.h.a;

import android.os.Bundle;
import android.os.RemoteException;

public interface al2 {
    boolean m0() throws RemoteException;

    Bundle Y() throws RemoteException;
}
