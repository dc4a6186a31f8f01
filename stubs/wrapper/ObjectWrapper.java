// Stand-in for Play services' IObjectWrapper, reached only by merged library code (app.module); called members only.
package wrapper;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/** Wraps a local object so it can be passed as a binder. */
public class ObjectWrapper extends Binder implements IInterface {
    public final Object wrapped;

    /**
     * Attaches no interface descriptor, unlike Play services' IObjectWrapper stub.
     */
    public ObjectWrapper(Object wrapped) {
        this.wrapped = wrapped;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
