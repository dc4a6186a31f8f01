/*
 * Suspension state for AdLoader.loadAd. Its fields keep the activity, loader, callback and tag
 * across suspension points, and invokeSuspend re-enters loadAd with this continuation so the call
 * resumes where it stopped.
 */
package app.ads;

import android.app.Activity;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;

public final class ConsentRequestContinuation extends ContinuationImpl {
    public Activity activity;
    public AdLoader consentRequester;
    public Function1 callback;
    public int label;
    public final AdLoader outer;
    public Object result;
    public String tag;

    public ConsentRequestContinuation(AdLoader adLoader, ContinuationImpl completion) {
        super(completion);
        this.outer = adLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this continuation as resumed, so loadAd can tell a resumption
        // from a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.outer.loadAd(null, null, null, this);
    }
}
