// Stand-in for a task of Firebase Analytics' measurement client (not served). Kind 2 sets consent: each consent type
// in the bundle ("granted"/"denied") is stored.
package com.google.android.gms.internal.measurement;

import android.content.SharedPreferences;
import android.os.Bundle;

public final class i0_2 implements Runnable {
    private final h0_2 measurement;
    private final Bundle bundle;
    private final int kind;

    public i0_2(h0_2 measurement, Bundle bundle, int kind) {
        this.measurement = measurement;
        this.bundle = bundle;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind != 2) {
            throw new IllegalArgumentException("Unknown measurement task kind " + kind);
        }
        SharedPreferences.Editor editor = measurement.consent.edit();
        for (String type : bundle.keySet()) {
            editor.putString(type, bundle.getString(type));
        }
        editor.apply();
    }
}
