package appopen;

import android.content.Context;
import android.util.Log;

import app.ads.AdManager2;
import app.ads.AdPlacement;
import com.bumptech.glide.c_2;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.miretra.findmyphone.app.MyApp;

import dialogs.LoadingDialog;

import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.DelayKt;

/**
 * Coroutine MyApp launches when the app returns to the foreground: keeps its loading dialog up for
 * a second, closes it, then shows the cached app-open ad. The ad is used once; after it closes the
 * next one is loaded. c_2.a holds the cached ad and c_2.c the time it loaded.
 */
public final class ForegroundAdJob extends a5.g_2 implements g5.p_2 {
    public static boolean isLoading;
    public final g.h activity;
    public final MyApp app;
    private int label;

    public ForegroundAdJob(g.h activity, MyApp app, Y4.d_2 completion) {
        super(2, completion);
        this.activity = activity;
        this.app = app;
    }

    /** Loads the next app-open ad into the cache, when the APP_OPEN placement is on. */
    public static void loadAd(Context context) {
        if (isLoading || c_2.a != null || !AdManager2.isScreenAdEnabled(AdPlacement.APP_OPEN)) {
            return;
        }
        isLoading = true;
        AppOpenAd.load(context, AdManager2.appOpenId, new AdRequest(new d1.c_2(26)),
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError error) {
                        isLoading = false;
                        Log.e("AdManager", "App open ad failed to load: " + ((String) error.getMessage()));
                    }

                    @Override
                    public void onAdLoaded(Object ad) {
                        isLoading = false;
                        c_2.a = ad;
                        c_2.c = System.currentTimeMillis();
                        Log.d("AdManager", "App open ad loaded");
                    }
                });
    }

    @Override
    public final Y4.d_2 a(Y4.d_2 completion, Object obj) {
        return new ForegroundAdJob(activity, app, completion);
    }

    @Override
    public final Object g(Object scope, Object continuation) {
        return ((ForegroundAdJob) a((Y4.d_2) continuation, scope)).j(V4.i_2.a);
    }

    @Override
    public final Object j(Object result) {
        switch (label) {
            case 0:
                a.a_2.u(result);
                label = 1;
                Object outcome = DelayKt.delay(1000L, this);
                if (outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return outcome;
                }
                break;
            case 1:
                a.a_2.u(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        LoadingDialog dialog = app.loadingDialog;
        if (dialog != null && dialog.m()) {
            dialog.dismissAllowingStateLoss();
        }
        AppOpenAd ad = (AppOpenAd) c_2.a;
        if (ad == null || activity.isFinishing() || activity.isDestroyed()) {
            return V4.i_2.a;
        }
        final Context context = activity.getApplicationContext();
        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                Log.d("AdManager", "App open ad dismissed");
                c_2.a = null;
                loadAd(context);
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError error) {
                Log.e("AdManager", "App open ad failed to show: " + ((String) error.getMessage()));
                c_2.a = null;
                loadAd(context);
            }
        });
        ad.show(activity);
        return V4.i_2.a;
    }
}
