// Stand-in for the Google Mobile Ads SDK's interstitial ad interface (not served): takes the show callback.
package r2;

import android.os.RemoteException;

public interface J_2 {
    /** Sets the callback that hears the shown ad's events. */
    void S1(s_2 callback) throws RemoteException;
}
