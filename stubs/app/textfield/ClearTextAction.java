// Stand-in for Material TextInputLayout's end-icon delegates (package-private in the library), reached only by merged library code (app.list.ActionClickListener); called members only.
package app.textfield;

import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

/** The clear-text end icon: shown while the field holds text. */
public class ClearTextAction {
    public final TextInputLayout layout;
    public EditText editText;

    public ClearTextAction(TextInputLayout layout) {
        this.layout = layout;
        this.editText = layout.getEditText();
    }

    public void refreshState() {
        // Needs no focus, unlike the library, which shows it only while focused.
        layout.setEndIconVisible(editText != null && editText.getText() != null && editText.getText().length() > 0);
    }
}
