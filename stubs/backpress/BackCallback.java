// Bridge: androidx.activity.OnBackPressedCallback under a readable name.
package backpress;

import androidx.activity.OnBackPressedCallback;

public abstract class BackCallback extends OnBackPressedCallback {

    public BackCallback(boolean enabled) {
        super(enabled);
    }
}
