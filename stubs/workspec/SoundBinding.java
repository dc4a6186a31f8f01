// Bridge: WorkManager's serial task executor (androidx.work.impl.utils.taskexecutor.TaskExecutor) under another name;
// execute runs a task on it.
package workspec;

import java.util.concurrent.Executor;

public interface SoundBinding extends Executor {
}
