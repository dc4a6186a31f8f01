// Bridge: SwitchButton's checked listener (com.suke.widget.SwitchButton.OnCheckedChangeListener) under a readable name;
// onToggled(checked) is onCheckedChanged.
package toggles;

import com.suke.widget.SwitchButton;

public interface ToggleListener extends SwitchButton.OnCheckedChangeListener {
    void onToggled(boolean enabled);

    @Override
    default void onCheckedChanged(SwitchButton view, boolean isChecked) {
        onToggled(isChecked);
    }
}
