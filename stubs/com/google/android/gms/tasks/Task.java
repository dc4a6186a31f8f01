// Stand-in for Play services' Task (not served): completes once with a result or an exception; listeners run on the
// main thread, also when added after completion.
package com.google.android.gms.tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public final class Task {
    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<Runnable> pending = new ArrayList<>();
    private boolean complete;
    private Exception exception;

    /** Completes the task with result. */
    public void succeed(Object value) {
        // The value is dropped and there is no getResult, unlike Play services' Task, whose
        // getResult returns the value it completed with.
        finish(value, null);
    }

    /** Completes the task with error. */
    public void fail(Exception error) {
        finish(null, error);
    }

    private void finish(Object value, Exception error) {
        List<Runnable> run;
        synchronized (this) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            exception = error;
            run = new ArrayList<>(pending);
            pending.clear();
        }
        for (Runnable listener : run) {
            main.post(listener);
        }
    }

    private void whenDone(Runnable listener) {
        synchronized (this) {
            if (!complete) {
                pending.add(listener);
                return;
            }
        }
        main.post(listener);
    }

    public Task addOnCompleteListener(OnCompleteListener listener) {
        whenDone(() -> listener.onComplete(this));
        return this;
    }

    public Task addOnFailureListener(OnFailureListener listener) {
        whenDone(() -> {
            if (exception != null) {
                listener.onFailure(exception);
            }
        });
        return this;
    }

    /** Whether the task completed without an exception. */
    public synchronized boolean isSuccessful() {
        return complete && exception == null;
    }

    /** The exception the task failed with, or null. */
    public synchronized Exception getException() {
        return exception;
    }
}
