/*
 * Sets up process-wide state when the application starts. Each time the whole app returns to the
 * foreground, it may put a loading dialog over the current screen and start a coroutine job on
 * that screen. onCreate fills the shared AppPreferences.preferences that the rest of the app
 * reads, initializes Firebase, registers this object as an observer of the process lifecycle and
 * installs an ActivityTracker for activity callbacks. onAppForegrounded reads currentActivity and
 * loadingDialog, so the dialog it creates is kept here between foreground events.
 */
package com.miretra.findmyphone.app;

import tracking.ActivityTracker;

import appopen.AppOpenAdCache;
import appopen.ForegroundAdJob;

import app.prefs.AppPreferences;

import dialogs.LoadingDialog;

import android.app.Activity;
import android.app.Application;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.OnLifecycleEvent;

import com.miretra.findmyphone.ui.activities.IntroActivity;
import com.miretra.findmyphone.ui.activities.SplashActivity;
import com.google.android.gms.ads.AdActivity;
import com.google.firebase.FirebaseApp;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class MyApp extends Application implements LifecycleObserver {
    /**
     * Activity that each foreground event checks; when it is null, nothing is shown.
     */
    @Nullable
    public Activity currentActivity;

    /**
     * Last dialog created by onAppForegrounded; a new one is built only when this is null or no
     * longer showing.
     */
    @Nullable
    public LoadingDialog loadingDialog;

    @Override
    public void onCreate() {
        super.onCreate();

        // The static is filled only while it is still null, so an existing SharedPreferences
        // instance is kept.
        if (AppPreferences.preferences == null) {
            AppPreferences.preferences = this.getApplicationContext().getSharedPreferences("PREF_NAME", MODE_PRIVATE);
        }

        FirebaseApp.initializeApp(this);
        // ProcessLifecycleOwner sends ON_START once, when the app as a whole comes to the
        // foreground and not for each activity, and that event drives onAppForegrounded.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);

        registerActivityLifecycleCallbacks(new ActivityTracker(1, this));

    }
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public final void onAppForegrounded() {

        Activity currentActivity = this.currentActivity;

        // Splash, intro and ad screens never get the foreground dialog or job, and neither does an
        // activity that is not an AppCompatActivity.
        if (currentActivity != null && currentActivity instanceof AppCompatActivity && !(currentActivity instanceof SplashActivity) && !(currentActivity instanceof IntroActivity) && !(currentActivity instanceof AdActivity)) {

            // Requires a cached value that was stored less than four hours ago
            if (AppOpenAdCache.ad != null && System.currentTimeMillis() - AppOpenAdCache.loadTime < 14400000L) {

                final AppCompatActivity activity = (AppCompatActivity) currentActivity;

                LoadingDialog loadingDialog = this.loadingDialog;

                if (loadingDialog == null || !loadingDialog.isShowing()) {
                    // A finishing or destroyed activity cannot host the dialog. Showing it after
                    // state is saved makes the FragmentManager throw IllegalStateException, so
                    // both cases return early.
                    if (activity.isDestroyed() || activity.isFinishing()) {
                        return;
                    }
                    if (activity.getSupportFragmentManager().isStateSaved()) {
                        return;
                    }
                    LoadingDialog dialog = new LoadingDialog();
                    // The field is set before show, so if show throws it holds a dialog that is
                    // not showing, and the next foreground event builds a fresh one.
                    this.loadingDialog = dialog;
                    try {
                        dialog.show(activity.getSupportFragmentManager(), "LoadingDialog");
                    } catch (IllegalStateException ex) {
                        ex.printStackTrace();
                        return;
                    }

                    // The job runs in the activity's lifecycle scope, so it is cancelled if that
                    // activity is destroyed.
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ForegroundAdJob(activity, this, null));
                }
            }

        }

    }

}
