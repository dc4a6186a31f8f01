// Stand-in for the User Messaging Platform's stored consent (not served): preferences holds it. Keys: "consent_status" (0 unknown,
// 1 not required, 2 required, 3 obtained) and "consent_info_updated" (an info request completed).
package app.ump;

import android.content.Context;
import android.content.SharedPreferences;

public final class ConsentStore {
    public static final int UNKNOWN = 0;
    public static final int NOT_REQUIRED = 1;
    public static final int REQUIRED = 2;
    public static final int OBTAINED = 3;

    public final SharedPreferences preferences;

    public ConsentStore(Context context) {
        this.preferences = context.getSharedPreferences("ump_consent", Context.MODE_PRIVATE);
    }
}
