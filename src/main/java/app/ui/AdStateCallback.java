/*
 * A one-argument Kotlin function that reacts to the result of an ad load or a check, with
 * elementType choosing which screen it serves. For types 0, 2, 3 and any other value, the argument
 * is a nullable native ad. If the host activity is still alive and not being recreated, a non-null
 * ad stops the shimmer placeholder, shows the ad container and hands the ad to AdLoader for
 * binding, while null empties and hides the activity's ad slot. Type 1 takes a Boolean instead:
 * false moves straight to the next screen, and true launches LanguageCheckFlow in the activity's
 * lifecycle scope.
 */
package app.ui;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwnerKt;

import com.miretra.findmyphone.ui.activities.AllSoundsActivity;
import com.miretra.findmyphone.ui.activities.LanguageActivity;
import com.miretra.findmyphone.ui.activities.MainActivity;
import com.miretra.findmyphone.ui.activities.SoundActivity;
import com.facebook.shimmer.ShimmerFrameLayout;

import adholder.AdViewHolder;
import app.ads.AdLoader;
import adshimmer.AdShimmerBinding;
import com.miretra.findmyphone.databinding.NativeAdBinding;
import com.miretra.findmyphone.databinding.SoundItemBinding;
import layouts.LanguageBinding;
import com.miretra.findmyphone.databinding.ActivityMainBinding;
import nativeads.NativeAdData;
import shimmer.ShimmerBinding;
import bindings.ImageBinding;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * All three fields are fixed at construction, so one instance always runs the same branch; the
 * same class serves five call sites that differ only in elementType and in what adContainer holds.
 */
public final class AdStateCallback implements Function1 {
  /**
   * Selects the branch in invoke: 0 is AllSoundsActivity with an AdViewHolder, 1 is the language
   * check with an Activity, 2 is LanguageActivity with an AdViewHolder, 3 is MainActivity with a
   * NativeAdBinding, and any other value is SoundActivity with a NativeAdBinding.
   */
  public final int elementType;

  public final LocalizedBaseActivity activity;

  /**
   * Held as Object because its real type depends on elementType: an AdViewHolder, an Activity or a
   * NativeAdBinding.
   */
  public final Object adContainer;

  /**
   * The activity and binding are cast according to elementType, so they must be of the matching
   * types or invoke throws ClassCastException.
   */
  public AdStateCallback(LocalizedBaseActivity activity, Object binding, int i) {
    this.elementType = i;
    this.activity = activity;
    this.adContainer = binding;
  }

  @Override
  public final Object invoke(Object p) {
    switch (this.elementType) {
      case 0:
        NativeAdData nativeAdData = (NativeAdData) p;
        AllSoundsActivity allSoundsActivity = (AllSoundsActivity) activity;
        // The ad result can arrive after the screen has been closed or while it is being rotated;
        // in those cases no view is touched and the call just returns Unit.
        if (!allSoundsActivity.isDestroyed() && !allSoundsActivity.isFinishing()
            && !allSoundsActivity.isChangingConfigurations()) {
          // Null means no ad was delivered, so the slot is collapsed rather than left showing the
          // placeholder.
          if (nativeAdData != null) {
            AdViewHolder adViewHolder = (AdViewHolder) adContainer;
            AdShimmerBinding adShimmerBinding = (AdShimmerBinding) adViewHolder.shimmer;
            ((ShimmerFrameLayout) adShimmerBinding.shimmerView).stopShimmer();
            // Order here: the shimmer is stopped and hidden, then the real container is shown, and
            // only then is the ad bound into the holder.
            adShimmerBinding.shimmerView.setVisibility(View.GONE);
            adViewHolder.container.setVisibility(View.VISIBLE);
            AdLoader.bindNativeAd(nativeAdData, adViewHolder);
          } else {
            ImageBinding imageBinding = allSoundsActivity.binding;
            if (imageBinding == null) {
              // Kotlin lateinit check: an unset binding throws
              // UninitializedPropertyAccessException here, so the throw null after it is never
              // reached.
              Intrinsics.throwUninitializedPropertyAccessException("binding");
              throw null;
            }
            ((FrameLayout) imageBinding.adContainer).removeAllViews();
            // The binding is read and checked again for the second access; the slot's child views
            // are removed first and then it is set to GONE so it takes no layout space.
            ImageBinding imageBinding2 = allSoundsActivity.binding;
            if (imageBinding2 == null) {
              Intrinsics.throwUninitializedPropertyAccessException("binding");
              throw null;
            }
            imageBinding2.adContainer.setVisibility(View.GONE);
          }
        }
        return Unit.INSTANCE;
      case 1:
        // Case 1 receives a Boolean, not an ad; unboxing a null argument here throws
        // NullPointerException.
        if (!((Boolean) p).booleanValue()) {
          this.activity.navigateNext();
        } else {
          // The flow runs in the activity's lifecycle scope, so it is cancelled when that
          // lifecycle is destroyed; adContainer must be an Activity in this case and is passed
          // alongside the owner.
          BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LanguageCheckFlow(
                  (Activity) this.adContainer, this.activity, null));
        }
        return Unit.INSTANCE;
      case 2:
        NativeAdData nativeAdData2 = (NativeAdData) p;
        LanguageActivity languageActivity = (LanguageActivity) activity;
        // Same liveness guard and show or hide steps as case 0, but for the language screen and
        // its LanguageBinding.
        if (!languageActivity.isDestroyed() && !languageActivity.isFinishing()
            && !languageActivity.isChangingConfigurations()) {
          if (nativeAdData2 != null) {
            AdViewHolder adViewHolder2 = (AdViewHolder) adContainer;
            AdShimmerBinding adShimmerBinding2 = (AdShimmerBinding) adViewHolder2.shimmer;
            ((ShimmerFrameLayout) adShimmerBinding2.shimmerView).stopShimmer();
            adShimmerBinding2.shimmerView.setVisibility(View.GONE);
            adViewHolder2.container.setVisibility(View.VISIBLE);
            AdLoader.bindNativeAd(nativeAdData2, adViewHolder2);
          } else {
            LanguageBinding languageBinding = languageActivity.binding;
            if (languageBinding == null) {
              Intrinsics.throwUninitializedPropertyAccessException("binding");
              throw null;
            }
            ((FrameLayout) languageBinding.adContainer).removeAllViews();
            LanguageBinding languageBinding2 = languageActivity.binding;
            if (languageBinding2 == null) {
              Intrinsics.throwUninitializedPropertyAccessException("binding");
              throw null;
            }
            languageBinding2.adContainer.setVisibility(View.GONE);
          }
        }
        return Unit.INSTANCE;
      case 3:
        NativeAdData nativeAdData3 = (NativeAdData) p;
        MainActivity mainActivity = (MainActivity) activity;
        if (!mainActivity.isDestroyed() && !mainActivity.isFinishing()
            && !mainActivity.isChangingConfigurations()) {
          if (nativeAdData3 != null) {
            // Type 3 and the default branch use a NativeAdBinding, whose adView is shown and then
            // bound through bindNativeAdView instead of bindNativeAd.
            NativeAdBinding adBinding = (NativeAdBinding) adContainer;
            ShimmerBinding shimmerBinding = (ShimmerBinding) adBinding.shimmer;
            ((ShimmerFrameLayout) shimmerBinding.shimmerView).stopShimmer();
            shimmerBinding.shimmerView.setVisibility(View.GONE);
            adBinding.adView.setVisibility(View.VISIBLE);
            AdLoader.bindNativeAdView(nativeAdData3, adBinding);
          } else {
            ActivityMainBinding activityMainBinding = mainActivity.binding;
            if (activityMainBinding == null) {
              Intrinsics.throwUninitializedPropertyAccessException("binding");
              throw null;
            }
            ((FrameLayout) activityMainBinding.adContainer).removeAllViews();
            ActivityMainBinding activityMainBinding2 = mainActivity.binding;
            // The second read of the binding is checked the same way; only a set binding reaches
            // the GONE call.
            if (activityMainBinding2 != null) {
              activityMainBinding2.adContainer.setVisibility(View.GONE);
            } else {
              Intrinsics.throwUninitializedPropertyAccessException("binding");
              throw null;
            }
          }
        }
        return Unit.INSTANCE;
      default:
        NativeAdData nativeAdData4 = (NativeAdData) p;
        SoundActivity soundActivity = (SoundActivity) activity;
        // The default branch covers every elementType other than 0 to 3 and casts the activity to
        // SoundActivity.
        if (!soundActivity.isDestroyed() && !soundActivity.isFinishing()
            && !soundActivity.isChangingConfigurations()) {
          if (nativeAdData4 != null) {
            NativeAdBinding adBinding2 = (NativeAdBinding) adContainer;
            ShimmerBinding shimmerBinding2 = (ShimmerBinding) adBinding2.shimmer;
            ((ShimmerFrameLayout) shimmerBinding2.shimmerView).stopShimmer();
            shimmerBinding2.shimmerView.setVisibility(View.GONE);
            adBinding2.adView.setVisibility(View.VISIBLE);
            AdLoader.bindNativeAdView(nativeAdData4, adBinding2);
          } else {
            SoundItemBinding soundItemBinding = soundActivity.binding;
            if (soundItemBinding == null) {
              Intrinsics.throwUninitializedPropertyAccessException("binding");
              throw null;
            }
            ((FrameLayout) soundItemBinding.adContainer).removeAllViews();
            SoundItemBinding soundItemBinding2 = soundActivity.binding;
            if (soundItemBinding2 != null) {
              soundItemBinding2.adContainer.setVisibility(View.GONE);
            } else {
              Intrinsics.throwUninitializedPropertyAccessException("binding");
              throw null;
            }
          }
        }
        return Unit.INSTANCE;
    }
  }
}
