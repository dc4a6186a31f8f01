/*
 * Wraps the Google Mobile Ads native loader. load and loadNativeAd start a request whose result,
 * the ad or null, reaches the caller's callback. bindNativeAd and bindNativeAdView register each
 * view with the NativeAdView and fill it from the ad. loadAd is a suspending entry point: it first
 * checks connectivity on the IO dispatcher and only then calls loadNativeAd. loading is a
 * process-wide flag that is set at the start of each request.
 */
package app.ads;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import adholder.AdViewHolder;
import app.locale.ConnectivityCheck;
import app.requests.RequestBuilder;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.internal.ads.kb;
import com.miretra.findmyphone.databinding.NativeAdBinding;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import nativeads.NativeAdData;

/**
 * Loads native ads and fills their views. A failed load hands null to the callback, so the screen
 * can hide its slot.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class AdLoader {
    /** A native load is under way. */
    public static boolean loading;
    /** A native ad has been shown in a slot. */
    public static boolean nativeAdLoaded;

    /** Loads a native ad for a screen; callback gets a NativeAdData, or null when the load fails. */
    public static void load(Activity activity, String adUnitId, Function1 callback) {
        // Wraps the SDK ad in NativeAdData before the screen sees it; a null ad is passed on as
        // null.
        loadNativeAd(activity, adUnitId, ad -> callback.invoke(ad != null ? new NativeAdData((NativeAd) ad) : null));
    }

    /** Loads a native ad; callback gets the SDK's ad, or null when the load fails. */
    public static void loadNativeAd(Activity activity, String adUnitId, Function1<Object, ?> callback) {
        // One target serves both the ad callback below and NativeLoadCallback, so a success and a
        // failure reach the caller through the same function.
        Function1 target = ad -> callback.invoke(ad);
        // Set before the request is built, so anything that checks loading sees true for the whole
        // load; the success path below clears it.
        loading = true;
        // Written with its full name because this class is also called AdLoader.
        new com.google.android.gms.ads.AdLoader.Builder(activity, adUnitId)
                .forNativeAd(ad -> {
                    // Cleared before the callback runs, so if the callback starts another load,
                    // that load's true is not overwritten with false afterwards.
                    loading = false;
                    target.invoke(ad);
                })
                .withAdListener(new NativeLoadCallback(target))
                .build()
                .loadAd(new AdRequest(new RequestBuilder(26)));
    }

    /** Fills the slot of the language and all-sounds screens. */
    public static void bindNativeAd(NativeAdData data, AdViewHolder holder) {
        // The holder's fields go to populate in a fixed order; several of them are TextViews, so
        // swapping two would still compile but would put the text in the wrong place.
        populate(data.ad, holder.adView, holder.media, holder.headline, holder.body, holder.callToAction,
                holder.icon, holder.starRating, holder.advertiser);
    }

    /** Fills the slot of the main and sound screens. */
    public static void bindNativeAdView(NativeAdData data, NativeAdBinding binding) {
        populate(data.ad, binding.nativeAdView, binding.media, binding.headline, binding.body, binding.callToAction,
                binding.icon, binding.starRating, binding.advertiser);
    }

    // Registers each asset view with the NativeAdView and fills it. setNativeAd is the last step,
    // once every asset view has been registered and filled.
    private static void populate(NativeAd ad, NativeAdView view, MediaView media, TextView headline, TextView body,
            Button callToAction, ImageView icon, RatingBar starRating, TextView advertiser) {
        view.setMediaView(media);
        view.setHeadlineView(headline);
        view.setBodyView(body);
        view.setCallToActionView(callToAction);
        view.setIconView(icon);
        view.setStarRatingView(starRating);
        view.setAdvertiserView(advertiser);
        // The headline gets no visibility check; a null headline only leaves the view empty.
        headline.setText(ad.getHeadline());
        MediaContent mediaContent = ad.getMediaContent();
        // With no media content the MediaView is left as it is; nothing clears it here.
        if (mediaContent != null) {
            media.setMediaContent(mediaContent);
        }
        // Empty texts keep their space (INVISIBLE); a missing icon gives its space up (GONE).
        body.setVisibility(isEmpty(ad.getBody()) ? View.INVISIBLE : View.VISIBLE);
        body.setText(ad.getBody() != null ? ad.getBody() : "");
        callToAction.setVisibility(isEmpty(ad.getCallToAction()) ? View.INVISIBLE : View.VISIBLE);
        callToAction.setText(ad.getCallToAction() != null ? ad.getCallToAction() : "");
        Drawable iconDrawable = ad instanceof kb && ((kb) ad).c != null ? ((kb) ad).c.p : null;
        // With no drawable the icon view is GONE and its previous image is not replaced.
        icon.setVisibility(iconDrawable == null ? View.GONE : View.VISIBLE);
        if (iconDrawable != null) {
            icon.setImageDrawable(iconDrawable);
        }
        advertiser.setVisibility(isEmpty(ad.getAdvertiser()) ? View.INVISIBLE : View.VISIBLE);
        advertiser.setText(ad.getAdvertiser() != null ? ad.getAdvertiser() : "");
        view.setNativeAd(ad);
    }

    private static boolean isEmpty(String text) {
        // Both null and "" count as empty; text made only of spaces counts as present.
        return text == null || text.isEmpty();
    }

    /**
     * Loads a native ad once the device is online: suspends on the connectivity check, then loads;
     * offline, callback gets null. Resumed through ConsentRequestContinuation.
     */
    public final Object loadAd(Activity activity, String tag, Function1 callback, ContinuationImpl completion) {
        // Holds the state across the suspension: label picks the step, and the other fields carry
        // the arguments.
        ConsentRequestContinuation continuation;
        // A completion that is already this continuation, with the sign bit of its label set,
        // means this call is a resume, so the object is reused. Any other completion is wrapped in
        // a new continuation.
        if (completion instanceof ConsentRequestContinuation
                && (((ConsentRequestContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            continuation = (ConsentRequestContinuation) completion;
            // Subtracting MIN_VALUE clears only that bit: a label of MIN_VALUE + 1 becomes 1.
            continuation.label -= Integer.MIN_VALUE;
        } else {
            continuation = new ConsentRequestContinuation(this, completion);
        }
        Object online;
        switch (continuation.label) {
            case 0:
                // First entry. A failed result is thrown here. The arguments are then saved, so
                // step 1 can restore them from the continuation instead of the parameters.
                ResultKt.throwOnFailure(continuation.result);
                continuation.activity = activity;
                continuation.tag = tag;
                continuation.callback = callback;
                continuation.consentRequester = this;
                // Set before withContext, so a resume lands in case 1.
                continuation.label = 1;
                // Runs ConnectivityCheck on the IO dispatcher; its result is the online Boolean.
                online = BuildersKt.withContext(Dispatchers.getIO(), (Function2) new ConnectivityCheck(2, null), (Continuation) continuation);
                // Suspended: the marker goes back to the caller, and this continuation is resumed
                // later with the Boolean.
                if (online == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return online;
                }
                // Finished without suspending: online already holds the Boolean, and the locals
                // are still the parameters.
                break;
            case 1:
                // Resumed: the Boolean arrives as the continuation's result, and the arguments
                // come back from the saved fields.
                online = continuation.result;
                ResultKt.throwOnFailure(online);
                activity = continuation.activity;
                tag = continuation.tag;
                callback = continuation.callback;
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // Offline: the callback gets null at once, just like a failed load, and no request is
        // made.
        if (!((Boolean) online)) {
            Log.d("AdManager", "Native ad not loaded without internet connection");
            callback.invoke(null);
            return Unit.INSTANCE;
        }
        // tag is passed on as the ad unit ID.
        loadNativeAd(activity, tag, callback);
        return Unit.INSTANCE;
    }
}
