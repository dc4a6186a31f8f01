// Bridge: WorkManager's work id with its generation (WorkGenerationalId in newer WorkManager) under a readable name.
package workspec;

public final class GenerationalId {
    public final String workSpecId;
    public final int generation;

    public GenerationalId(String workSpecId, int generation) {
        this.workSpecId = workSpecId;
        this.generation = generation;
    }
}
