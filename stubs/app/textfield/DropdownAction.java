// Stand-in for Material TextInputLayout's end-icon delegates (package-private in the library), reached only by merged library code (app.list.ActionClickListener); called members only.
package app.textfield;

import android.widget.AutoCompleteTextView;

/** The dropdown end icon: a click opens or closes the list. */
public class DropdownAction {
    public final AutoCompleteTextView autoComplete;

    public DropdownAction(AutoCompleteTextView autoComplete) {
        this.autoComplete = autoComplete;
    }

    public void handleClick() {
        // The library's delegate also flips the icon's checked state.
        if (autoComplete.isPopupShowing()) {
            autoComplete.dismissDropDown();
        } else {
            autoComplete.showDropDown();
        }
    }
}
