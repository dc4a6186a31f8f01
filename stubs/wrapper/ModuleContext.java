// Stand-in for Play services' module context wrapper (IObjectWrapper of a Context), reached only by merged library code (app.module); called members only.
package wrapper;

import android.os.IBinder;
import android.os.IInterface;

public interface ModuleContext extends IInterface {
    /** The module context behind the binder, or null for a null binder. */
    static ModuleContext asInterface(IBinder binder) {
        if (binder == null) return null;
        IInterface local = binder.queryLocalInterface("com.google.android.gms.dynamic.IObjectWrapper");
        if (local instanceof ModuleContext) return (ModuleContext) local;
        return () -> binder;
    }
}
