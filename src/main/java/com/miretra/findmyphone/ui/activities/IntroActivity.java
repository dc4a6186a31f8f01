/*
 * Shows three intro pages that the next button, page taps and the page listener move through.
 * openMainActivity leaves for MainActivity and finishes this activity. showLoadingDialog is a
 * suspend function written as a two-stage state machine. It keeps its progress and the activity in
 * an IntroSuspendContinuation, so after the one-second delay it re-enters at stage 1 and shows the
 * interstitial. The shared LoadingDialogFragment.instance is shown before the delay and dismissed
 * after it.
 */
package com.miretra.findmyphone.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.miretra.findmyphone.R;
import com.miretra.findmyphone.ui.dialogs.LoadingDialogFragment;

import java.util.Arrays;
import java.util.List;

import app.ads.AdSettings;
import app.ads.AdPlacement;
import app.ads.InterstitialAds;
import app.list.ActionClickListener;
import app.list.IntroPagerAdapter;
import app.ui.BackPressHandler;
import app.ui.IntroActionTask;
import app.ui.IntroPageListener;
import app.ui.IntroSuspendContinuation;
import app.ui.LocalizedBaseActivity;
import introbinding.IntroBinding;

import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Intro pages after the first language choice (or from settings with from_setting_key). The next
 * button walks the pages; the last one, or Back, opens the main screen.
 */
public final class IntroActivity extends LocalizedBaseActivity {
    public IntroBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.activity_intro, null, false);
        // Views are looked up in the inflated root before setContentView, and no lookup is checked
        // here.
        binding = new IntroBinding(root, root.findViewById(R.id.viewPager), root.findViewById(R.id.btn_next),
                root.findViewById(R.id.img_next), root.findViewById(R.id.txt_title),
                root.findViewById(R.id.progress_indicator), root.findViewById(R.id.bottom_bar));
        setContentView(root);

        List<Integer> pages = Arrays.asList(R.drawable.img_intro_1, R.drawable.img_intro_2, R.drawable.img_intro_3);
        IntroPagerAdapter adapter = new IntroPagerAdapter(this, pages);
        // Tapping a page works like the next button.
        adapter.listener = new IntroActionTask(this, 1);
        ((ViewPager) binding.viewPager).setAdapter(adapter);
        ((CircularProgressIndicator) binding.progressIndicator).setMax(pages.size());
        IntroPageListener pageListener = new IntroPageListener(this);
        ((ViewPager) binding.viewPager).addOnPageChangeListener(pageListener);
        // ViewPager does not report the page already on screen to a newly added listener, so page
        // 0 is passed in by hand.
        pageListener.onPageSelected(0);

        binding.nextButton.setOnClickListener(new ActionClickListener(5, this));
        // Registered with this activity as lifecycle owner, so the callback is dropped when the
        // activity is destroyed.
        getOnBackPressedDispatcher().addCallback(this, new BackPressHandler(0, this));
    }

    public void openMainActivity() {
        startActivity(new Intent(this, MainActivity.class));
        // finish takes the intro off the back stack, so Back on the main screen does not return
        // here.
        finish();
    }

    /**
     * Suspend body run when the intro ends: with INTRO_INTER on and an interstitial loaded, the loading dialog shows
     * for one second and then the ad, whose dismissal opens the main screen; otherwise the main
     * screen opens at once.
     */
    public static Object showLoadingDialog(IntroActivity owner, ContinuationImpl continuation) {
        IntroSuspendContinuation state;
        // A set top bit in stage marks a state object this function already owns. Any other
        // continuation is wrapped in a new state starting at stage 0.
        if (continuation instanceof IntroSuspendContinuation
                && (((IntroSuspendContinuation) continuation).stage & Integer.MIN_VALUE) != 0) {
            state = (IntroSuspendContinuation) continuation;
            // Clearing the top bit leaves the stage number: Integer.MIN_VALUE + 1 becomes 1.
            state.stage -= Integer.MIN_VALUE;
        } else {
            state = new IntroSuspendContinuation(owner, continuation);
        }
        // On re-entry, result holds the delay's outcome. throwOnFailure rethrows if the delay
        // failed or was cancelled.
        Object result = state.result;
        Object suspended = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (state.stage) {
            case 0:
                ResultKt.throwOnFailure(result);
                // If the activity is going away, the placement is off or no interstitial is
                // loaded, the user goes straight to the main screen.
                if (owner.isFinishing() || owner.isDestroyed()
                        || !AdSettings.isScreenAdEnabled(AdPlacement.INTRO_INTER) || !InterstitialAds.isAdLoaded()) {
                    owner.openMainActivity();
                    return kotlin.Unit.INSTANCE;
                }
                // show throws IllegalStateException once the activity's state is saved. The catch
                // then skips the ad.
                try {
                    if (LoadingDialogFragment.instance == null) {
                        LoadingDialogFragment.instance = new LoadingDialogFragment();
                    }
                    LoadingDialogFragment.instance.show(owner.getSupportFragmentManager(), "LoadingDialog");
                } catch (IllegalStateException e) {
                    Log.e("IntroActivity", "Activity is no longer valid to show dialog: " + e.getMessage());
                    owner.openMainActivity();
                    return kotlin.Unit.INSTANCE;
                }
                // The activity and the next stage are stored before delay so that stage 1 can pick
                // them up after resuming.
                state.activity = owner;
                state.stage = 1;
                // If delay suspends, the marker goes back to the caller and this function runs
                // again later at stage 1. If delay finishes at once, control falls through to the
                // ad.
                if (kotlinx.coroutines.DelayKt.delay(1000L, state) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                owner = state.activity;
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        try {
            // The activity may have finished during the second, and then no ad is shown.
            if (!owner.isFinishing() && !owner.isDestroyed()) {
                if (LoadingDialogFragment.instance == null) {
                    LoadingDialogFragment.instance = new LoadingDialogFragment();
                }
                // The dialog is dismissed before showAd so that it does not stay over the ad.
                LoadingDialogFragment.instance.dismiss();
                InterstitialAds.showAd(owner, new IntroActionTask(owner, 0));
            }
        } catch (IllegalStateException e) {
            Log.e("IntroActivity", "Activity is no longer valid to show dialog: " + e.getMessage());
            owner.openMainActivity();
        }
        return kotlin.Unit.INSTANCE;
    }
}
