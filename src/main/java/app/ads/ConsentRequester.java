/*
 * Wraps the consent information for one activity and starts an update of it. The constructor gets
 * the ConsentInformation from the ConsentService for the activity. requestConsent builds debug
 * settings that add one test device id, wraps them in a request, marks the info as running under
 * its lock and submits an update task to the service's executor. Success and failure are reported
 * through two listener lambdas, each of which holds the ScheduleSwitchListener.
 */
package app.ads;

import com.google.android.ump.ConsentDebugSettings;
import com.google.android.ump.ConsentInformation;

import android.app.Activity;

import app.main.ConsentErrorLambda;
import app.main.ConsentUpdateLambda;
import app.main.ScheduleSwitchListener;
import app.requests.RequestBuilder;
import app.ump.ConsentExecutor;
import app.ump.ConsentInfoUpdateTask;
import app.ump.ConsentInformationProvider;
import app.ump.ConsentService;
import app.ump.ValueHolder;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class ConsentRequester {
    /**
     * instance is volatile so a value written on one thread is seen by other threads; mutex is a
     * single AdLoader created when the class loads.
     */
    public static volatile ConsentRequester instance;
    public final ConsentInformation consentInfo;
    public static final AdLoader mutex = new AdLoader();

    public ConsentRequester(Activity activity) {
        ConsentInformation consentInformation = (ConsentInformation) ((ConsentInformationProvider) ConsentService.getInstance(activity).informationProvider).get();
        // Fails fast with a NullPointerException naming getConsentInformation if the provider
        // returns null.
        Intrinsics.checkNotNullExpressionValue(consentInformation, "getConsentInformation(...)");
        this.consentInfo = consentInformation;
    }

    public final void requestConsent(Activity activity, ScheduleSwitchListener callback) {
        Intrinsics.checkNotNullParameter(activity, "activity");

        ConsentDebugSettings.Builder requestConfig = new ConsentDebugSettings.Builder(activity);
        requestConfig.a = 1;
        // Reads the element at index 1, so testDeviceIds must hold at least two entries.
        String deviceId = (String) AdManager.testDeviceIds.get(1);
        ((ArrayList) requestConfig.b).add(deviceId);
        ConsentDebugSettings debugSettings2 = requestConfig.build();

        // The built settings pass through this holder before being copied into the request
        // builder.
        ValueHolder debugSettings = new ValueHolder(9);
        debugSettings.value = debugSettings2;

        RequestBuilder requestConfig2 = new RequestBuilder();
        requestConfig2.debugSettings = (ConsentDebugSettings) debugSettings.value;

        ConsentInformation consentInfo2 = this.consentInfo;
        ConsentUpdateLambda requestListener = new ConsentUpdateLambda(activity, this, callback, 2);
        ConsentErrorLambda errorListener = new ConsentErrorLambda(4, callback);

        // Set under the consentInfo.lock before the request is handed to the executor.
        synchronized (consentInfo2.lock) {
            consentInfo2.requestRunning = true;
        }

        ConsentService consentInformationService = consentInfo2.service;
        consentInformationService.getClass();
        // The task bundles the activity, request and both listeners so that the executor can run
        // the update and report to one of them.
        ConsentInfoUpdateTask mainThreadTask = new ConsentInfoUpdateTask(consentInformationService, activity, requestConfig2, requestListener, errorListener);

        ((ConsentExecutor) consentInformationService.executor).execute(mainThreadTask);
    }
}
