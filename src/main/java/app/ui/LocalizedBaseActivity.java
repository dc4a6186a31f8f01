/*
 * Each screen gets its locale in attachBaseContext, before any resources load. The splash screen
 * alone starts the remote-config fetch in onCreate, whose callback later leads into
 * prepareStartup. navigateNext ends the splash by routing on the same saved language tag.
 * prepareStartup is a suspend state machine whose state lives in an IntroContinuation.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.AdConfig;
import app.ads.AdManager;
import app.ads.AdSettings;
import app.ads.RemoteConfigCallback;
import app.prefs.AppPreferences;

import com.miretra.findmyphone.ui.activities.LanguageActivity;
import com.miretra.findmyphone.ui.activities.MainActivity;
import com.miretra.findmyphone.ui.activities.SplashActivity;

import java.util.Locale;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Base of every screen: runs it in the language saved under app_language_key. On the splash screen
 * it also starts the launch: remote config, then consent and the ad SDK (prepareStartup), then the
 * splash ad or navigateNext.
 */
public class LocalizedBaseActivity extends AppCompatActivity {
    /** Seconds the splash waits for its interstitial before moving on. */
    public static final int SPLASH_SECONDS = 10;

    /** The splash countdown while it runs; cancelled once the ad is there. */
    public AdConfig appOpenAd;

    @Override
    protected void attachBaseContext(Context newBase) {
        // Read before super runs, so the preferences must already be open when the first activity
        // attaches. An empty or missing tag keeps the system locale.
        String code = AppPreferences.preferences.getString("app_language_key", "");
        if (code == null || code.length() == 0) {
            super.attachBaseContext(newBase);
            return;
        }
        // A tag such as pt-BR yields Portuguese for Brazil. The default locale changes
        // process-wide too, so locale-aware formatting elsewhere follows it.
        Locale locale = Locale.forLanguageTag(code);
        Locale.setDefault(locale);
        // Works on a copy of the base configuration, so only the copy gets the new locale.
        Configuration configuration = new Configuration(newBase.getResources().getConfiguration());
        configuration.setLocale(locale);
        super.attachBaseContext(newBase.createConfigurationContext(configuration));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Other screens inheriting this class skip the fetch and only get the locale.
        if (this instanceof SplashActivity) {
            // The fetch result goes to AdStateCallback kind 1: on to consent and ads, or straight on.
            AdSettings.getConfig().fetchAndActivate()
                    .addOnCompleteListener(new RemoteConfigCallback(new AdStateCallback(this, this, 1)));
        }
    }

    /** First run (no language saved) goes to the language screen, later runs (a returning user) to the main screen. */
    public void navigateNext() {
        String code = AppPreferences.preferences.getString("app_language_key", "");
        boolean firstRun = code == null || code.length() == 0;
        // Set only when a language was already saved; nothing here clears it again.
        if (!firstRun) AppPreferences.preferences.edit().putBoolean("return_user_key", true).apply();
        startActivity(new Intent(this, firstRun ? LanguageActivity.class : MainActivity.class));
        // finish removes the current screen, so Back from the next one does not return to it.
        finish();
    }

    /**
     * Suspend body: initializes the ad SDK with consent; SplashStarter then shows the splash ad or
     * moves on. continuation is the caller's; IntroContinuation keeps the state when this suspends.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object prepareStartup(LocalizedBaseActivity owner, ContinuationImpl continuation) {
        IntroContinuation state;
        // An IntroContinuation whose stage has the top bit set is reused, with the bit removed by
        // subtracting MIN_VALUE. For example, stage -2147483647 (1 + MIN_VALUE) becomes 1 and
        // enters case 1. Any other continuation is a first call and gets wrapped in a new
        // IntroContinuation.
        if (continuation instanceof IntroContinuation
                && (((IntroContinuation) continuation).stage & Integer.MIN_VALUE) != 0) {
            state = (IntroContinuation) continuation;
            state.stage -= Integer.MIN_VALUE;
        } else {
            state = new IntroContinuation(owner, continuation);
        }
        Object result = state.result;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (state.stage) {
            case 0:
                ResultKt.throwOnFailure(result);
                state.activity = owner;
                // Stage moves to 1 before initialize, so a resume only checks the result and
                // returns Unit.
                state.stage = 1;
                Function0 scope = () -> {
                    Log.d("AdManager", "Requesting consent");
                    return Unit.INSTANCE;
                };
                // Passing state as the continuation means a suspension resumes this method through
                // IntroContinuation, keeping the stored activity.
                Object done = AdManager.INSTANCE.initialize(owner, scope,
                        (Function1) new SplashStarter(SPLASH_SECONDS, owner), state);
                if (done == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
