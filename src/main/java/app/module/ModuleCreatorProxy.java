/*
 * Client-side binder proxy that asks a remote creator to build a ModuleContext. Each call writes a
 * wrapper, a module name and a version into a request parcel, sends it with its own transaction
 * code, and passes the reply parcel to pp.f, whose result is returned.
 */
package app.module;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.pp;

import wrapper.ModuleContext;
import wrapper.ObjectWrapper;

import ipc.RemoteStub;

import parcels.ParcelUtils;

public final class ModuleCreatorProxy extends RemoteStub {

    /**
     * Sends transaction code 2. The remote side reads arguments in the order they are written
     * (interface, string, int), so changing the write order breaks decoding.
     */
    public final ModuleContext createModuleContext(final ObjectWrapper wrapper, final String moduleName, final int version) throws RemoteException {
        Parcel parcel = obtainRequest();
        ParcelUtils.writeInterface(parcel, wrapper);
        parcel.writeString(moduleName);
        parcel.writeInt(version);
        Parcel reply = transactForReply(parcel, 2);
        ModuleContext moduleContext = pp.f(reply);
        return moduleContext;
    }

    /**
     * Sends code 8 and appends a second wrapper after the version.
     */
    public final ModuleContext createModuleContextWithLoader(final ObjectWrapper wrapper, final String moduleName, final int version, final ObjectWrapper loaderWrapper) throws RemoteException {
        Parcel parcel = obtainRequest();
        ParcelUtils.writeInterface(parcel, wrapper);
        parcel.writeString(moduleName);
        parcel.writeInt(version);
        ParcelUtils.writeInterface(parcel, loaderWrapper);
        Parcel reply = transactForReply(parcel, 8);
        ModuleContext moduleContext = pp.f(reply);
        return moduleContext;
    }

    /**
     * Sends code 4 with the same three arguments as the code 2 call.
     */
    public final ModuleContext createModuleContextFallback(final ObjectWrapper wrapper, final String moduleName, final int version) throws RemoteException {
        Parcel parcel = obtainRequest();
        ParcelUtils.writeInterface(parcel, wrapper);
        parcel.writeString(moduleName);
        parcel.writeInt(version);
        Parcel reply = transactForReply(parcel, 4);
        ModuleContext moduleContext = pp.f(reply);
        return moduleContext;
    }

    /**
     * The binder, interface name and cacheMode are passed unchanged to RemoteStub.
     */
    public ModuleCreatorProxy(IBinder impl, String interfaceName, int cacheMode) {
        super(impl, interfaceName, cacheMode);
    }
}
