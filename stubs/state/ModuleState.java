// Stand-in for Play services' dynamite module-loading internals, reached only by merged library code (app.module); called members only.
package state;

/** What is known about a module: blocked, needing an update, missing, and its versions. */
public final class ModuleState {
    public boolean blocked;
    public boolean needsUpdate;
    public boolean unavailable;
    public int localVersion;
    public int remoteVersion;
}
