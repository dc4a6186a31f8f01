// Stand-in for the Google Mobile Ads SDK's interstitial ad interface (not served): takes the show callback.
package app.mobileads;

import android.os.RemoteException;

public interface InterstitialAdRemote {
    /** Sets the callback that hears the shown ad's events. */
    void setFullScreenContentCallback(FullScreenEvents callback) throws RemoteException;
}
