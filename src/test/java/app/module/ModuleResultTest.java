/*
 * Builds a ModuleState with local version 3 and remote version 5, then checks that
 * ModuleResult.fromAvailability reports MODULE_READY and copies each version into its own field.
 */
package app.module;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import state.ModuleState;

/** A ready module's result keeps its local and remote versions each in its own place. */
public class ModuleResultTest {

    @Test
    public void readyResultKeepsBothVersions() {
        ModuleState state = new ModuleState();
        // Distinct values catch the two versions being swapped or one value being copied into
        // both.
        state.localVersion = 3;
        state.remoteVersion = 5;
        ModuleResult result = ModuleResult.fromAvailability(state);
        assertEquals(ModuleResult.MODULE_READY, result.status);
        assertEquals(3, result.localVersion);
        assertEquals(5, result.remoteVersion);
    }
}
