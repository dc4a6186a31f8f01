/*
 * A thread whose behaviour depends on which constructor built it. Mode 0 idles at the lowest
 * priority until it is interrupted, and mode 1 runs its Runnable at a moderately lowered priority.
 */
package app.module;

import android.os.Process;

public final class PriorityThread extends Thread {
    public final int mode;

    public PriorityThread(ThreadGroup group, String name) {
        super(group, name);
        mode = 0;
    }

    public PriorityThread(Runnable target) {
        super(target);
        mode = 1;
    }

    @Override
    public final void run() {
        // Priority values are Linux nice levels. Mode 0 sets 19, the lowest priority, then waits
        // until an interrupt ends the loop. Other modes set 9 before running the target.
        switch (mode) {
            case 0:
                Process.setThreadPriority(19);
                synchronized (this) {
                    try {
                        while (true) {
                            wait();
                        }
                    } catch (InterruptedException e) {
                    }
                }
                return;
            default:
                Process.setThreadPriority(9);
                super.run();
                return;
        }
    }
}
