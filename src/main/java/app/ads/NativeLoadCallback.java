/*
 * Handles a failed native ad load. It logs the code and message, clears AdLoader.loading and
 * passes null to the callback so the waiting caller learns that no ad arrived. For code 3 it also
 * records the current time in preferences. Only the failure method is overridden.
 */
package app.ads;

import android.content.SharedPreferences;
import android.util.Log;

import app.prefs.AppPreferences;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class NativeLoadCallback extends AdListener {
    public final Function1 callback;

    public NativeLoadCallback(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        int errorCode = loadAdError.getCode();
        Log.e("AdManager", "Failed to load native ad: Code=" + errorCode + ", Message=" + loadAdError.getMessage());
        AdLoader.loading = false;
        // The callback runs before the timestamp is written, so it still sees the previous
        // key_last_ad_request_time, and it has already run if the preferences turn out to be
        // unset.
        this.callback.invoke(null);
        if (errorCode == 3) {
            long currentTimeMillis = System.currentTimeMillis();
            SharedPreferences sharedPreferences = AppPreferences.preferences;
            if (sharedPreferences != null) {
                sharedPreferences.edit().putLong("key_last_ad_request_time", currentTimeMillis).apply();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("preferences");
                throw null;
            }
        }
    }
}
