/*
 * Two paths share AppOpenAdCache and the isLoading flag. The static loadAd fills the cache.
 * invokeSuspend waits one second, dismisses MyApp's loading dialog and shows whatever is cached.
 * Showing registers a callback whose dismiss and failure branches empty the cache and call loadAd
 * again, so every shown or failed ad is followed by a fresh load.
 */
package appopen;

import android.content.Context;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.AdSettings;
import app.ads.AdPlacement;
import app.requests.RequestBuilder;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.miretra.findmyphone.app.MyApp;

import dialogs.LoadingDialog;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.DelayKt;

/**
 * Coroutine MyApp launches when the app returns to the foreground: keeps its loading dialog up for
 * a second, closes it, then shows the cached app-open ad. The ad is used once; after it closes the
 * next one is loaded. AppOpenAdCache holds the cached ad and the time it loaded.
 */
public final class ForegroundAdJob extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * True while a load is pending. Both load callbacks clear it, so a failed load can be retried
     * by the next loadAd call.
     */
    public static boolean isLoading;
    public final AppCompatActivity activity;
    public final MyApp app;
    private int label;

    public ForegroundAdJob(AppCompatActivity activity, MyApp app, Continuation completion) {
        super(2, completion);
        this.activity = activity;
        this.app = app;
    }

    /** Loads the next app-open ad into the cache, when the APP_OPEN placement is on. */
    public static void loadAd(Context context) {
        // Nothing loads while a request is pending or an ad is still cached, so two quick calls
        // start just one request.
        if (isLoading || AppOpenAdCache.ad != null || !AdSettings.isScreenAdEnabled(AdPlacement.APP_OPEN)) {
            return;
        }
        // Set before load is called, so a second call arriving before either callback returns
        // early.
        isLoading = true;
        AppOpenAd.load(context, AdSettings.appOpenId, new AdRequest(new RequestBuilder(26)),
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError error) {
                        isLoading = false;
                        Log.e("AdManager", "App open ad failed to load: " + error.getMessage());
                    }

                    @Override
                    public void onAdLoaded(Object ad) {
                        isLoading = false;
                        AppOpenAdCache.ad = ad;
                        AppOpenAdCache.loadTime = System.currentTimeMillis();
                        Log.d("AdManager", "App open ad loaded");
                    }
                });
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new ForegroundAdJob(activity, app, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ForegroundAdJob) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                label = 1;
                // The one-second wait. If it suspends, the resume comes back with label 1 and
                // falls through to the same code below the switch.
                Object outcome = DelayKt.delay(1000L, this);
                if (outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return outcome;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        LoadingDialog dialog = app.loadingDialog;
        if (dialog != null && dialog.isShowing()) {
            // dismissAllowingStateLoss avoids the IllegalStateException a plain dismiss throws
            // after the activity's state is saved.
            dialog.dismissAllowingStateLoss();
        }
        AppOpenAd ad = (AppOpenAd) AppOpenAdCache.ad;
        // With no cached ad or a closing activity nothing is shown, and a cached ad stays for the
        // next attempt.
        if (ad == null || activity.isFinishing() || activity.isDestroyed()) {
            return Unit.INSTANCE;
        }
        // The application context is captured instead of the activity, so the reload after the ad
        // closes does not depend on that activity.
        final Context context = activity.getApplicationContext();
        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                Log.d("AdManager", "App open ad dismissed");
                // Cleared before loadAd, which returns early while an ad is cached; in the other
                // order no new ad would load.
                AppOpenAdCache.ad = null;
                loadAd(context);
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError error) {
                Log.e("AdManager", "App open ad failed to show: " + error.getMessage());
                AppOpenAdCache.ad = null;
                loadAd(context);
            }
        });
        ad.show(activity);
        return Unit.INSTANCE;
    }
}
