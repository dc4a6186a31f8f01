// Stand-in for Play services' parcel helpers (not served): f reads a module context from a reply parcel, g gives a
// measurement service's remote client.
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.Parcel;

import app.measurement.MeasurementService;
import app.measurement.RemoteServiceClient;

import wrapper.ModuleContext;

public final class pp {
    private pp() {
    }

    /** Reads the binder from reply as a module context and recycles reply. */
    public static ModuleContext f(Parcel reply) {
        IBinder binder = reply.readStrongBinder();
        ModuleContext context = ModuleContext.asInterface(binder);
        reply.recycle();
        return context;
    }

    public static RemoteServiceClient g(MeasurementService service) {
        return service.getRemoteServiceClient();
    }
}
