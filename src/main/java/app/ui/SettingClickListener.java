/*
 * Routes every tap on the settings screen through one listener, with the action chosen at
 * construction. Taps go back, open 24-hour time pickers whose positive button hands the picked
 * time to TimePickerClickListener, show the rating dialog, open the website, open the language
 * screen, or share a store link. The website and share rows are disabled on tap and re-enabled one
 * second later by EnableLayoutRunnable, and both paths throw if SettingActivity.binding was never
 * set.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.miretra.findmyphone.R;
import com.miretra.findmyphone.ui.activities.LanguageActivity;
import com.miretra.findmyphone.ui.activities.SettingActivity;
import com.google.android.material.timepicker.MaterialTimePicker;
import com.google.android.material.timepicker.TimeFormat;

import app.databinding.ActivitySettingBinding;
import app.list.CallbackDispatcher;
import com.miretra.findmyphone.ui.dialogs.RatingDialogFragment;

import kotlin.jvm.internal.Intrinsics;

public final class SettingClickListener implements View.OnClickListener {
    // 0: back, 1: start time, 2: end time, 3: rating, 4: website, 5: language, otherwise share
    public final int action;
    public final SettingActivity activity;

    public SettingClickListener(final SettingActivity activity, final int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        final SettingActivity activity = this.activity;
        switch (action) {
            case 0:
                activity.finish();
                break;
            case 1:
                // The model's last settings leave it at 12:00 in 24-hour format, so the picker
                // opens at noon.
                final MaterialTimePicker.Builder model = new MaterialTimePicker.Builder().setTimeFormat(TimeFormat.CLOCK_24H);
                model.setMinute(0);
                model.setHour(0);
                model.setHour(12);
                model.setMinute(0);
                final String text = "Select Start Time";
                final MaterialTimePicker picker = new MaterialTimePicker();
                final Bundle args = new Bundle();
                // Only the time model is taken from the built picker; it is copied into a fresh
                // bundle next to the title text and zeroed resource ids, and that bundle becomes
                // the arguments of the picker actually shown.
                args.putParcelable("TIME_PICKER_TIME_MODEL", model.build().requireArguments().getParcelable("TIME_PICKER_TIME_MODEL"));
                args.putInt("TIME_PICKER_TITLE_RES", 0);
                args.putCharSequence("TIME_PICKER_TITLE_TEXT", (CharSequence)text);
                args.putInt("TIME_PICKER_POSITIVE_BUTTON_TEXT_RES", 0);
                args.putInt("TIME_PICKER_NEGATIVE_BUTTON_TEXT_RES", 0);
                args.putInt("TIME_PICKER_OVERRIDE_THEME_RES_ID", 0);
                picker.setArguments(args);
                // The tag lets the fragment manager tell this picker apart from the end-time one.
                picker.show(activity.getSupportFragmentManager(), "START_TIME_PICKER");
                final TimePickerClickListener timePickerClickListener = new TimePickerClickListener(activity, picker, 0);
                // Only the positive button is handled, so dismissing or cancelling the picker
                // leaves the stored start time unchanged.
                picker.addOnPositiveButtonClickListener(timePickerClickListener);
                break;
            case 2:
                // Same set-up as the start picker, with the end-time title and tag, and mode 1 so
                // the listener writes the end time.
                final MaterialTimePicker.Builder model2 = new MaterialTimePicker.Builder().setTimeFormat(TimeFormat.CLOCK_24H);
                model2.setMinute(0);
                model2.setHour(0);
                model2.setHour(12);
                model2.setMinute(0);
                final String text2 = "Select End Time";
                final MaterialTimePicker picker2 = new MaterialTimePicker();
                final Bundle args2 = new Bundle();
                args2.putParcelable("TIME_PICKER_TIME_MODEL", model2.build().requireArguments().getParcelable("TIME_PICKER_TIME_MODEL"));
                args2.putInt("TIME_PICKER_TITLE_RES", 0);
                args2.putCharSequence("TIME_PICKER_TITLE_TEXT", (CharSequence)text2);
                args2.putInt("TIME_PICKER_POSITIVE_BUTTON_TEXT_RES", 0);
                args2.putInt("TIME_PICKER_NEGATIVE_BUTTON_TEXT_RES", 0);
                args2.putInt("TIME_PICKER_OVERRIDE_THEME_RES_ID", 0);
                picker2.setArguments(args2);
                picker2.show(activity.getSupportFragmentManager(), "END_TIME_PICKER");
                final TimePickerClickListener timePickerClickListener2 = new TimePickerClickListener(activity, picker2, 1);
                picker2.addOnPositiveButtonClickListener(timePickerClickListener2);
                break;
            case 3:
                activity.getClass();
                final RatingDialogFragment ratingDialog = new RatingDialogFragment();
                // The dialog reports back through a CallbackDispatcher created with mode 5 and
                // this activity.
                ratingDialog.callback = new CallbackDispatcher(5, activity);
                ratingDialog.show(activity.getSupportFragmentManager(), "RatingDialog");
                break;
            case 4:
                final ActivitySettingBinding websiteBinding = activity.binding;
                if (websiteBinding != null) {
                    ((ConstraintLayout)websiteBinding.websiteLayout).setEnabled(false);
                    activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://vendor.example/home")));
                    // The binding is read again after startActivity; if it is null there, control
                    // drops out of the if and reaches the throw below.
                    final ActivitySettingBinding laterWebsiteBinding = activity.binding;
                    if (laterWebsiteBinding != null) {
                        final EnableLayoutRunnable runnable = new EnableLayoutRunnable(activity, 1);
                        ((ConstraintLayout)laterWebsiteBinding.websiteLayout).postDelayed(runnable, 1000L);
                        break;
                    }
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 5:
                activity.getClass();
                activity.startActivity(new Intent(activity, LanguageActivity.class));
                break;
            default:
                final ActivitySettingBinding shareBinding = activity.binding;
                if (shareBinding != null) {
                    ((ConstraintLayout)shareBinding.shareLayout).setEnabled(false);
                    // The share text is the share_content string, a space, and a store listing
                    // address ending in this app's package name.
                    final String shareText = activity.getString(R.string.share_content) + " https://play.google.com/store/apps/details?id=" + activity.getPackageName();
                    final Intent intent = new Intent();
                    intent.setAction("android.intent.action.SEND");
                    intent.putExtra("android.intent.extra.TEXT", shareText);
                    intent.setType("text/plain");
                    // Wrapping the send intent in a chooser lets the user pick the target app each
                    // time, under the share_title heading.
                    activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.share_title)));
                    final ActivitySettingBinding laterShareBinding = activity.binding;
                    if (laterShareBinding != null) {
                        final EnableLayoutRunnable runnable2 = new EnableLayoutRunnable(activity, 0);
                        ((ConstraintLayout)laterShareBinding.shareLayout).postDelayed(runnable2, 1000L);
                        break;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
        }
    }
}
