/*
 * Opens the all-sounds screen with sound 15 saved and reads the adapter's list to check its size,
 * first id and which item is marked. It then lays out the RecyclerView so view holders exist, taps
 * row 6 and expects SoundActivity for id 15. Finally the back button must finish the screen.
 */
package com.miretra.findmyphone.sound;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import androidx.recyclerview.widget.RecyclerView;

import com.miretra.findmyphone.ui.activities.AllSoundsActivity;
import com.miretra.findmyphone.ui.activities.SoundActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.list.SoundAdapter;
import app.model.SoundItem;
import app.prefs.AppPreferences;

/** Job 8: all sounds lists the last 12 tunes with the saved one marked; a tap opens it; back closes. */
@RunWith(RobolectricTestRunner.class)
public class AllSoundsTest {
    @Test
    public void listsOpensAndCloses() {
        AppPreferences.putInt("key_sound_id", 15);
        AllSoundsActivity activity = Robolectric.buildActivity(AllSoundsActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // The adapter is reached through getValue() and read as a SoundAdapter; getCurrentList is
        // its submitted list.
        List<?> list = ((SoundAdapter) activity.adapter.getValue()).getCurrentList();
        assertEquals(12, list.size());
        // Twelve items starting at id 9 fits row 6 opening id 15 (9 + 6), as the tap below
        // confirms.
        assertEquals(9, ((SoundItem) list.get(0)).id);
        for (Object o : list) {
            SoundItem item = (SoundItem) o;
            // Exactly the item whose id equals the saved 15 is selected; every other item must be
            // unselected.
            assertEquals(item.id == 15, item.selected);
        }

        RecyclerView rv = (RecyclerView) activity.binding.soundList;
        // RecyclerView creates no view holders until measured and laid out; without this,
        // findViewHolderForAdapterPosition returns null.
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 2000);
        rv.findViewHolderForAdapterPosition(6).itemView.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SoundActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(15, next.getIntExtra("key_sound_id", -1));

        activity.binding.backButton.performClick();
        assertTrue(activity.isFinishing());
    }
}
