// Stand-in for Play services' parcel helpers, reached only by merged library code (app.module); called members only.
package parcels;

import android.os.IInterface;
import android.os.Parcel;

public final class ParcelUtils {
    /** Writes the interface's binder, or null for a null interface. */
    public static void writeInterface(Parcel parcel, IInterface value) {
        parcel.writeStrongBinder(value == null ? null : value.asBinder());
    }
}
