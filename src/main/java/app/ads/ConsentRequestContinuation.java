package app.ads;

import android.app.Activity;

import a5.c_2;

public final class ConsentRequestContinuation extends c_2 {
    public Activity activity;
    public AdLoader consentRequester;
    public g5.l_2 callback;
    public int label;
    public final AdLoader outer;
    public Object result;
    public String tag;

    public ConsentRequestContinuation(AdLoader adLoader, c_2 completion) {
        super(completion);
        this.outer = adLoader;
    }

    @Override
    public final Object j(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this as a resumption, so loadAd continues from label. The
        // null arguments are fine because the state lives in these fields.
        this.label |= Integer.MIN_VALUE;
        return this.outer.loadAd(null, null, null, this);
    }
}
