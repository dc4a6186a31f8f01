/*
 * Logs the end of ad video playback; both branches of the switch on type write the same message,
 * so type does not change what happens.
 */
package app.ads;

import android.util.Log;

import com.google.android.gms.ads.VideoController;

public final class VideoEndCallback extends VideoController.VideoLifecycleCallbacks {
    public final int type;

    public VideoEndCallback(int type) {
        this.type = type;
    }

    @Override
    public final void onVideoEnd() {
        switch (this.type) {
            case 0:
                Log.d("AdManager", "Video playback has ended.");
                break;
            default:
                Log.d("AdManager", "Video playback has ended.");
                break;
        }
    }
}
