// Stand-in for Material TextInputLayout's end-icon delegates (package-private in the library), reached only by merged library code (app.list.ActionClickListener); called members only.
package app.textfield;

import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

/** The password-toggle end icon: activated while the password is shown. */
public class PasswordToggleAction {
    public final TextInputLayout layout;
    public EditText editText;

    public PasswordToggleAction(TextInputLayout layout) {
        this.layout = layout;
        this.editText = layout.getEditText();
    }

    public void refreshToggle() {
        // No EditText gives false here; the library then activates the icon.
        layout.setEndIconActivated(editText != null
                && !(editText.getTransformationMethod() instanceof PasswordTransformationMethod));
    }
}
