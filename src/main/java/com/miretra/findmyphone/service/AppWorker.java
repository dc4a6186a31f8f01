/*
 * Runs as a WorkManager job that turns the ACTION string in its input data into a request sent
 * through ServiceHelper. DEACTIVATE sends RestartAction.STOP, and ACTIVATE sends
 * RestartAction.START, first waiting ten seconds when IS_FROM_BOOT is true. Any other action sends
 * nothing but still reports success, while a missing action reports failure.
 */
package com.miretra.findmyphone.service;

import com.miretra.findmyphone.service.actions.RestartAction;

import com.miretra.findmyphone.service.helper.ServiceHelper;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import kotlin.jvm.internal.Intrinsics;

public final class AppWorker extends Worker {

    public final Context context;

    public AppWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(params, "params");
        this.context = context;
    }

    @NonNull
    @Override
    public ListenableWorker.Result doWork() {

        String string = getInputData().getString("ACTION");

        if (string == null) {
            return new ListenableWorker.Result.Failure();
        }

        // The value is read from the raw map, so a missing or non-Boolean value counts as false.
        Object obj = getInputData().getKeyValueMap().get("IS_FROM_BOOT");

        boolean isFromBoot = false;

        if (obj instanceof Boolean) {
            isFromBoot = (Boolean) obj;
        }

        Log.d("AppWorker", "action -> " + string + ", isFromBoot -> " + isFromBoot);

        if (string.equals("DEACTIVATE")) {
            ServiceHelper.sendAction(RestartAction.STOP, context);
        } else if (string.equals("ACTIVATE")) {

            if (isFromBoot) {
                try {
                    // doWork runs on a WorkManager background thread, so this 10000 ms sleep holds
                    // only that thread.
                    Thread.sleep(10000);
                } catch (InterruptedException e) {
                    // An interruption is rethrown as the original InterruptedException, which ends
                    // the work with that exception.
                    throw sneakyThrow(e);
                }
            }

            ServiceHelper.sendAction(RestartAction.START, context);

        }

        return new ListenableWorker.Result.Success(Data.EMPTY);

    }

    // Rethrows a checked exception without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown as it is.
        throw (T) thrown;
    }

}
