// Stand-in for the Google Mobile Ads SDK's VideoController (not served): controls the ad's video and reports its end
// to the lifecycle callbacks.
package com.google.android.gms.ads;

public final class VideoController {
    public Object video;
    public VideoLifecycleCallbacks callbacks;

    /** Attaches the video the controller plays. */
    public void E(Object video) {
        this.video = video;
    }

    /** Sets the callbacks that hear the video's lifecycle. */
    public void setVideoLifecycleCallbacks(VideoLifecycleCallbacks callbacks) {
        // The callbacks are only stored: nothing here calls onVideoEnd, whereas the SDK calls it
        // when playback ends.
        this.callbacks = callbacks;
    }

    /** Stand-in for the SDK's VideoController.VideoLifecycleCallbacks. */
    public abstract static class VideoLifecycleCallbacks {
        /** The video finished playing. */
        public void onVideoEnd() {
        }
    }
}
