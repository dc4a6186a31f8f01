// Stand-in for the User Messaging Platform's ConsentDebugSettings.Builder (not served): a is the debug geography, b the
// test device ids.
package C4;

import android.content.Context;

import com.google.android.ump.ConsentDebugSettings;
import java.util.ArrayList;
import java.util.List;

public final class b_2 {
    public final Context context;
    public int a;
    public final List<String> b = new ArrayList<>();

    public b_2(Context context) {
        this.context = context;
    }

    /** Builds the debug settings. */
    public ConsentDebugSettings c() {
        return new ConsentDebugSettings(a, b);
    }
}
