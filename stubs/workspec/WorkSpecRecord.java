// Bridge: WorkManager's stored work record (androidx.work.impl.model.WorkSpec) under a readable name: its id and
// generation.
package workspec;

public final class WorkSpecRecord {
    public final String id;
    public final int generation;

    public WorkSpecRecord(String id, int generation) {
        this.id = id;
        this.generation = generation;
    }
}
