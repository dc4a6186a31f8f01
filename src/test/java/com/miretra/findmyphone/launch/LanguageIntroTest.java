/*
 * Two Robolectric tests on the first-run screens. The first filters the language list, selects
 * Japanese at position 11, presses Done, and checks the saved language key and the next activity.
 * The second saves that key first, then walks the intro's three pages with the Next button,
 * checking page, title and progress at each step until MainActivity is started. Preferences are
 * cleared before each test and the default locale is restored after, because both are static state
 * shared by every test in the JVM.
 */
package com.miretra.findmyphone.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.miretra.findmyphone.R;
import com.miretra.findmyphone.ui.activities.IntroActivity;
import com.miretra.findmyphone.ui.activities.LanguageActivity;
import com.miretra.findmyphone.ui.activities.MainActivity;

import java.time.Duration;
import java.util.Locale;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.locale.LanguageOptions;
import app.model.LanguageEntry;
import app.prefs.AppPreferences;

/** Jobs 2 and 3: the language screen and the intro. */
@RunWith(RobolectricTestRunner.class)
public class LanguageIntroTest {
    private final Locale startLocale = Locale.getDefault();

    /** The preferences holder is static: give each test this application's (empty) file. */
    @Before
    public void freshPreferences() {
        // Mode 0 is private mode. clear and commit run synchronously, so nothing from an earlier
        // test is left when the activity is built.
        AppPreferences.preferences = RuntimeEnvironment.getApplication().getSharedPreferences("PREF_NAME", 0);
        AppPreferences.preferences.edit().clear().commit();
    }

    @After
    public void restoreLocale() {
        // Restored after each test so that a default locale changed during one test does not carry
        // into the next.
        Locale.setDefault(startLocale);
    }

    /**
     * Polls up to 300 times. Each round idles 100 ms of looper time and sleeps 10 ms of real time
     * so that work on other threads can finish, so about 3 seconds of real time pass before it
     * fails.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 300; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(10);
        }
        fail("condition never held");
    }

    @Test
    public void filterSelectAndDoneSavesAndOpensIntro() throws Exception {
        LanguageActivity activity = Robolectric.buildActivity(LanguageActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // 27 is the length of the full, unfiltered list.
        assertEquals(27, list.getAdapter().getItemCount());
        for (Object entry : LanguageOptions.languages) {
            // Every entry must have a flag drawable; a resource id of 0 means none was set.
            assertNotEquals(0, ((LanguageEntry) entry).flagRes);
        }

        EditText search = activity.findViewById(R.id.etSearch);
        // Filtering completes asynchronously, so the count is polled rather than read at once.
        search.setText("ger");
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        // The adapter's current list holds the filtered entries, not LanguageOptions.languages.
        assertEquals("German", ((LanguageEntry) activity.languageAdapter.getCurrentList().get(0)).name);
        search.setText("");
        waitFor(() -> list.getAdapter().getItemCount() == 27);

        // Index in the full list. The next assert ties it to the ja-JP code, so a reordered list
        // fails there rather than at the click.
        int japanese = 11;
        assertEquals("ja-JP", ((LanguageEntry) LanguageOptions.languages.get(japanese)).code);
        list.scrollToPosition(japanese);
        // Scrolling only requests a layout; the row's holder exists once the list has laid it out.
        waitFor(() -> list.findViewHolderForAdapterPosition(japanese) != null);
        list.findViewHolderForAdapterPosition(japanese).itemView.performClick();
        // Idling lets the click's posted updates run before the selection is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("ja-JP", activity.selectedLanguage.code);
        // Selection is stored on the shared entries themselves, so exactly one flag must be set
        // across the whole list.
        int marked = 0;
        for (Object entry : LanguageOptions.languages) {
            marked += ((LanguageEntry) entry).selected ? 1 : 0;
        }
        assertEquals(1, marked);
        assertTrue(((LanguageEntry) LanguageOptions.languages.get(japanese)).selected);

        activity.findViewById(R.id.btn_done).performClick();
        // Read straight after the click with no idling, so the value must be saved inside the
        // click handler.
        assertEquals("ja-JP", AppPreferences.preferences.getString("app_language_key", ""));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(IntroActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void introWalksPagesInSavedLocaleThenOpensMain() throws Exception {
        // apply updates the in-memory preferences at once, so the activity built next reads ja-JP.
        AppPreferences.preferences.edit().putString("app_language_key", "ja-JP").apply();
        IntroActivity activity = Robolectric.buildActivity(IntroActivity.class).setup().get();
        // The activity's configuration locale follows the saved key.
        assertEquals("ja-JP", activity.getResources().getConfiguration().getLocales().get(0).toLanguageTag());

        ViewPager pager = activity.findViewById(R.id.viewPager);
        TextView title = activity.findViewById(R.id.txt_title);
        CircularProgressIndicator progress = activity.findViewById(R.id.progress_indicator);
        View next = activity.findViewById(R.id.btn_next);
        // The first page shows intro_3, and the strings run backwards as the pages advance: page 1
        // shows intro_2 and page 2 shows intro_1.
        assertEquals(activity.getString(R.string.intro_3), title.getText().toString());
        // Progress equals the page index plus one.
        assertEquals(1, progress.getProgress());

        next.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, pager.getCurrentItem());
        assertEquals(activity.getString(R.string.intro_2), title.getText().toString());
        assertEquals(2, progress.getProgress());

        next.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, pager.getCurrentItem());
        assertEquals(activity.getString(R.string.intro_1), title.getText().toString());
        assertEquals(3, progress.getProgress());
        // On the last page the activity is still open; only the next click finishes it.
        assertFalse(activity.isFinishing());

        next.performClick();
        // Finishing may wait on posted or background work, so it is polled.
        waitFor(activity::isFinishing);
        // MainActivity is the activity the intro starts on its last Next click.
        Intent main = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
    }
}
