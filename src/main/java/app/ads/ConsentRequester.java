package app.ads;

import a3.H_2;
import com.google.android.ump.ConsentDebugSettings;
import com.google.android.ump.ConsentInformation;

import android.app.Activity;

import app.main.ConsentErrorLambda;
import app.main.ConsentUpdateLambda;
import app.main.ScheduleSwitchListener;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

/**
 * consentInfo is fixed at construction from the activity passed in.
 */
public final class ConsentRequester {
    public static volatile ConsentRequester instance;
    public final ConsentInformation consentInfo;
    public static final AdLoader mutex = new AdLoader();

    public ConsentRequester(Activity activity) {
        ConsentInformation consentInformation = (ConsentInformation) ((H_2) a3.b_2.c(activity).t).a_4();
        Intrinsics.checkNotNullExpressionValue(consentInformation, "getConsentInformation(...)");
        this.consentInfo = consentInformation;
    }

    public final void requestConsent(Activity activity, ScheduleSwitchListener callback) {
        Intrinsics.checkNotNullParameter(activity, "activity");

        ConsentDebugSettings.Builder requestConfig = new ConsentDebugSettings.Builder(activity);
        // Adds one test device ID from AdManager.testDeviceIds to the request config before it is
        // built.
        requestConfig.a = 1;
        String deviceId = (String) AdManager.testDeviceIds.get(1);
        ((ArrayList) requestConfig.b).add(deviceId);
        ConsentDebugSettings debugSettings2 = requestConfig.build();

        P0.l_2 debugSettings = new P0.l_2(9);
        debugSettings.o = debugSettings2;

        d1.c_2 requestConfig2 = new d1.c_2();
        requestConfig2.n = (ConsentDebugSettings) debugSettings.o;

        ConsentInformation consentInfo2 = this.consentInfo;
        ConsentUpdateLambda requestListener = new ConsentUpdateLambda(activity, this, callback, 2);
        ConsentErrorLambda errorListener = new ConsentErrorLambda(4, callback);

        // Set under the consentInfo.c lock before the request is handed to the executor.
        synchronized (consentInfo2.c) {
            consentInfo2.d = true;
        }

        a3.b_2 consentInformationService = consentInfo2.b;
        consentInformationService.getClass();
        Q0.r_2 mainThreadTask = new Q0.r_2(consentInformationService, activity, requestConfig2, requestListener, errorListener);

        ((a3.t_2) consentInformationService.p).execute(mainThreadTask);
    }
}
