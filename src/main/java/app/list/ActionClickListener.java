/*
 * One click handler class serves eight kinds of views. The int type picks the action, and target
 * is the object that action works on, cast to the class the case needs. Each case reads or changes
 * public fields of its target, such as an adapter's listener, a text action's EditText or an intro
 * screen's view pager, and then calls back into that object. Types 0 to 7 each have a case, and
 * every other value falls to the calendar case.
 */
package app.list;

import app.dialogs.ActionDialogFragment;
import app.dialogs.ActivatedDialogFragment;
import app.textfield.ClearTextAction;
import app.textfield.DropdownAction;
import app.textfield.PasswordToggleAction;
import app.ui.IntroActionTask;
import app.ui.IntroStartFlow;

import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewpager.widget.ViewPager;

import com.miretra.findmyphone.ui.activities.AllSoundsActivity;
import com.miretra.findmyphone.ui.activities.IntroActivity;
import com.google.android.material.datepicker.CalendarPanel;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Both fields are fixed at construction, so one instance always performs the same action on the
 * same object.
 */
public final class ActionClickListener implements View.OnClickListener {

    public final int type;       // switch discriminator
    /**
     * The object the action runs on. Its class must match the case that type chooses, because
     * every case casts it and a mismatch throws ClassCastException.
     */
    public final Object target;

    public ActionClickListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        switch (type) {

            // -------- IntroPagerAdapter (page action) ------------------------
            case 0: {
                // The adapter's listener may be unset, and then a tap on an intro page does
                // nothing.
                IntroActionTask task = ((IntroPagerAdapter) target).listener;
                if (task != null) {
                    task.invoke();
                }
                break;
            }

            // -------- ClearTextAction (clear text) ---------------------------
            case 1: {
                ClearTextAction fragment = (ClearTextAction) target;
                // Without an EditText nothing is cleared and refreshState is not called. With one,
                // refreshState still runs after this step even if getText returned null.
                if (fragment.editText != null) {
                    EditText pin = fragment.editText;
                    Editable text = pin.getText();
                    if (text != null) {
                        text.clear();
                    }
                    fragment.refreshState();
                }
                break;
            }

            // -------- DropdownAction (icon click) ----------------------------
            case 2: {
                ((DropdownAction) target).handleClick();
                break;
            }

            // -------- PasswordToggleAction (toggle password visibility) ------
            case 3: {
                PasswordToggleAction fragment = (PasswordToggleAction) target;
                if (fragment.editText != null) {
                    EditText editText = fragment.editText;
                    // The caret position is read before the transformation changes and set back
                    // afterwards, so it stays where it was. getSelectionEnd gives -1 when there is
                    // no selection, and then nothing is restored.
                    int cursorPosition = editText.getSelectionEnd();

                    // Masked text switches to plain, and any other transformation, including none,
                    // switches to masked, so each click flips the state.
                    if (fragment.editText != null &&
                            fragment.editText.getTransformationMethod() instanceof PasswordTransformationMethod) {
                        fragment.editText.setTransformationMethod(null);
                    } else {
                        fragment.editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    if (cursorPosition >= 0) {
                        fragment.editText.setSelection(cursorPosition);
                    }
                    // refreshToggle runs after the switch, so it sees the new transformation.
                    fragment.refreshToggle();
                }
            }
            break;

            // -------- AllSoundsActivity (close screen) -----------------------
            case 4: {
                ((AllSoundsActivity) target).finish();
                break;
            }

            // -------- IntroActivity (Next / Finish) ---------------------------
            case 5: {
                IntroActivity act = (IntroActivity) target;

                int currentItem = ((ViewPager) act.binding.viewPager).getCurrentItem();
                // The adapter must be an IntroPagerAdapter. Example: with three pages lastIndex is
                // 2, so clicks on pages 0 and 1 move forward one page and a click on page 2 ends
                // the intro. With no adapter lastIndex is -1, so the forward branch is never
                // taken.
                int lastIndex = (((ViewPager) act.binding.viewPager).getAdapter()
                        == null ? 0
                        : ((IntroPagerAdapter) (((ViewPager) act.binding.viewPager).getAdapter()))
                        .pages.size()) - 1;

                if (currentItem < lastIndex) {
                    ((ViewPager) act.binding.viewPager).setCurrentItem(
                            ((ViewPager) act.binding.viewPager).getCurrentItem() + 1);
                } else if (act.getIntent().getBooleanExtra("from_setting_key", false)) {
                    // This branch is reached only on the last page, when the screen was opened
                    // with from_setting_key set to true, and the screen closes instead of running
                    // the start flow.
                    act.finish();
                } else {
                    // Starts IntroStartFlow in the activity's lifecycle scope, with the default
                    // context and start mode. That scope cancels the coroutine when the activity
                    // is destroyed.
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(act), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new IntroStartFlow(act, null));
                }
                break;
            }

            // -------- ActivatedDialogFragment (dismiss) ----------------------
            case 6: {
                ((ActivatedDialogFragment) target).dismiss();
                break;
            }

            // -------- ActionDialogFragment (run action, dismiss) -------------
            case 7: {
                ActionDialogFragment dialog = (ActionDialogFragment) target;

                // The action is optional, but dismiss runs either way, so this button always
                // closes the dialog. The action runs first, while the dialog is still showing.
                if (dialog.action != null) {
                    dialog.action.perform();
                }

                dialog.dismiss();
                break;
            }

            // -------- CalendarPanel (toggle selector) -------------------------
            default: {
                ((CalendarPanel) target).toggleSelector();
                break;
            }
        }
    }
}
