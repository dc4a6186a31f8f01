// Bridge: androidx.activity.OnBackPressedCallback under a shortened name; a() is handleOnBackPressed().
package c;

import androidx.activity.OnBackPressedCallback;

public abstract class v_2 extends OnBackPressedCallback {

    public v_2(boolean enabled) {
        super(enabled);
    }

    public abstract void a();

    @Override
    public final void handleOnBackPressed() {
        a();
    }
}
