/*
 * Static helpers that start external activities from the given activity; onHighRating just
 * delegates to openStorePage. Each method tries its intent and catches ActivityNotFoundException
 * when no installed app can take it.
 */
package app.rating;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.miretra.findmyphone.R;

/** What a chosen rating leads to: a high one to the store page, a low one to a feedback mail. */
public final class RatingHandler {
    private RatingHandler() {
    }

    public static void onHighRating(Activity activity) {
        openStorePage(activity);
    }

    public static void onLowRating(Activity activity) {
        // SENDTO with a bare mailto URI limits the choice to mail apps. No recipient is set, only
        // the localized subject.
        Intent mail = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
                .putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.feedback_subject));
        try {
            activity.startActivity(mail);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity, R.string.feedback_thanks, Toast.LENGTH_SHORT).show();
        }
    }

    /** The app's store page, in the store app when there is one, else in the browser. */
    public static void openStorePage(Activity activity) {
        String packageName = activity.getPackageName();
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }
}
