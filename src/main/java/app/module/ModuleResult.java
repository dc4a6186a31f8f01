/*
 * Holds the outcome of a module load: a status code plus the remote and local versions.
 */
package app.module;

import state.ModuleState;

public final class ModuleResult {
    public static final int MODULE_READY = 1;
    public static final int MODULE_UNAVAILABLE = 0;
    public static final int MODULE_UPDATE_NEEDED = 2;
    public static final int MODULE_BLOCKED = 3;

    public int status = MODULE_UNAVAILABLE;
    public int remoteVersion = 0;
    public int localVersion = 0;

    public ModuleResult() {
        status = MODULE_UNAVAILABLE;
        localVersion = 0;
        remoteVersion = 0;
    }

    /**
     * Takes the remote version before the local one.
     */
    public ModuleResult(int status, int remoteVersion, int localVersion) {
        this.status = status;
        this.remoteVersion = remoteVersion;
        this.localVersion = localVersion;
    }

    /**
     * Takes the local version before the remote one, the reverse of the three-argument
     * constructor. The boolean is ignored.
     */
    public ModuleResult(int status, int localVersion, int remoteVersion, boolean unusedFlag) {
        this.status = status;
        this.localVersion = localVersion;
        this.remoteVersion = remoteVersion;
    }

    /**
     * The argument is ignored, so this leaves the defaults (UNAVAILABLE, 0, 0).
     */
    public ModuleResult(int unusedValue) {
    }

    /**
     * The flags are checked in order: blocked, then needsUpdate, then unavailable. For example, a
     * state with blocked and needsUpdate both true gives MODULE_BLOCKED. Versions are copied only
     * for MODULE_READY.
     */
    public static ModuleResult fromAvailability(ModuleState state) {
        return state.blocked ? new ModuleResult(MODULE_BLOCKED, 0, 0)
                : state.needsUpdate ? new ModuleResult(MODULE_UPDATE_NEEDED, 0, 0)
                : state.unavailable ? new ModuleResult(MODULE_UNAVAILABLE, 0, 0)
                : new ModuleResult(MODULE_READY, state.remoteVersion, state.localVersion);
    }

    public boolean isBlocked() {
        return status == MODULE_BLOCKED;
    }
}
