/*
 * Binder proxy for a second creator interface. Both calls write a wrapper, a module name, a
 * version and a source wrapper in that order, then pass the reply to pp.f.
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

public final class ModuleCreatorProxyLegacy extends RemoteStub {

    /**
     * Uses transaction code 2. Codes belong to the interface this stub is bound to, so this code 2
     * is not the same call as code 2 in ModuleCreatorProxy.
     */
    public final ModuleContext createModuleContextFromSource(final ObjectWrapper wrapper, final String moduleName, final int version, final ObjectWrapper sourceWrapper) throws RemoteException {
        Parcel parcel = obtainRequest();
        ParcelUtils.writeInterface(parcel, wrapper);
        parcel.writeString(moduleName);
        parcel.writeInt(version);
        ParcelUtils.writeInterface(parcel, sourceWrapper);
        Parcel reply = transactForReply(parcel, 2);
        ModuleContext apiModuleContext = pp.f(reply);
        return apiModuleContext;
    }

    /**
     * Takes the same arguments but sends code 3.
     */
    public final ModuleContext createModuleContextWithSource(final ObjectWrapper wrapper, final String moduleName, final int version, final ObjectWrapper sourceWrapper) throws RemoteException {
        Parcel parcel = obtainRequest();
        ParcelUtils.writeInterface(parcel, wrapper);
        parcel.writeString(moduleName);
        parcel.writeInt(version);
        ParcelUtils.writeInterface(parcel, sourceWrapper);
        Parcel reply = transactForReply(parcel, 3);
        ModuleContext moduleContext = pp.f(reply);
        return moduleContext;
    }

    /**
     * The interface name passed here decides which remote interface these codes are sent to.
     */
    public ModuleCreatorProxyLegacy(IBinder impl, String interfaceName, int cacheMode) {
        super(impl, interfaceName, cacheMode);
    }
}
