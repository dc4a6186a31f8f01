// Stand-in for androidx.lifecycle.LiveData's non-public post state (mDataLock, mPendingData, NOT_SET), reached only by merged library code (app.dispatch.DispatchRunnable); called members only.
package app.internal;

import androidx.lifecycle.MutableLiveData;

/** A MutableLiveData that exposes the pending-post slot the flush runnable (case 16) reads. */
public class LiveData<T> extends MutableLiveData<T> {
    public static final Object NOT_SET = new Object();
    public final Object mDataLock = new Object();
    /**
     * postValue never writes this one, unlike LiveData's own.
     */
    public volatile Object mPendingData = NOT_SET;
}
