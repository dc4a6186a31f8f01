// Stand-in for Play services' base binder proxy, reached only by merged library code (app.module); called members only.
package ipc;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/** A binder proxy: requests start with the interface token, replies are checked for exceptions. */
public class RemoteStub implements IInterface {
    public final IBinder remote;
    public final String interfaceName;
    public final int cacheMode;

    public RemoteStub(IBinder remote, String interfaceName, int cacheMode) {
        this.remote = remote;
        this.interfaceName = interfaceName;
        this.cacheMode = cacheMode;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    public final Parcel obtainRequest() {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(interfaceName);
        return parcel;
    }

    public final Parcel transactForReply(Parcel request, int code) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, request, reply, 0);
            reply.readException();
            return reply;
        } catch (RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            request.recycle();
        }
    }
}
