/*
 * Builds the tune list from the application context, then checks the three ways of marking a tune:
 * by id, by name, and with a null name. Each returned list is checked item by item, so exactly one
 * entry may be selected.
 */
package app.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.model.SoundItem;

/** The tune list: 21 tunes with ids by position; one is marked by id or by name, the first when no name is given. */
@RunWith(RobolectricTestRunner.class)
public class AppUtilsTuneListTest {
    @Test
    public void marksOneTune() {
        Context context = RuntimeEnvironment.getApplication();
        List<SoundItem> tunes = AppUtils.buildTuneList(context);
        assertEquals(21, tunes.size());
        for (int i = 0; i < tunes.size(); i++) {
            // Ids equal list positions, so id 5 below is the sixth tune.
            assertEquals(i, tunes.get(i).id);
            assertFalse(tunes.get(i).selected);
        }

        List<SoundItem> byId = AppUtils.markTuneSelected(context, 5);
        for (SoundItem item : byId) assertEquals(item.id == 5, item.selected);

        // The name is read from the built list rather than written out, so the check holds
        // whatever the tune titles are.
        String name = tunes.get(7).name;
        List<SoundItem> byName = AppUtils.markTuneSelectedByName(context, name);
        for (SoundItem item : byName) assertEquals(item.name.equals(name), item.selected);

        // A null name falls back to selecting the first tune, at index 0.
        List<SoundItem> first = AppUtils.markTuneSelectedByName(context, null);
        assertTrue(first.get(0).selected);
        for (int i = 1; i < first.size(); i++) assertFalse(first.get(i).selected);
    }
}
