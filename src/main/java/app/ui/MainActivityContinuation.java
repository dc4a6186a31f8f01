/*
 * Holds the resume state of the suspending MainActivity.showHomeInterstitial and, when resumed,
 * calls that method again with itself as the continuation.
 */
package app.ui;

import com.miretra.findmyphone.ui.activities.MainActivity;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspension state for MainActivity.showHomeInterstitial.
public final class MainActivityContinuation extends ContinuationImpl {
    public MainActivity mainActivity;
    public int label;
    public Object result;
    public final MainActivity activity;

    public MainActivityContinuation(final MainActivity activity, final ContinuationImpl completion) {
        super(completion);
        this.activity = activity;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        // The resumed value is stored before the call so showHomeInterstitial can read it from
        // this object.
        this.result = result;
        // the sign bit marks this call as a resumption
        this.label |= Integer.MIN_VALUE;
        return this.activity.showHomeInterstitial(this);
    }
}
