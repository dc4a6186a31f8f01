// Stand-in for an analytics measurement-service internal, reached only by merged library code (app.dispatch.DispatchRunnable); called members only.
package app.measurement;

import android.util.Log;

/** Log channels by level; each writes to logcat under the measurement tag. */
public final class Logger {
    public static final class Channel {
        public final int priority;

        public Channel(int priority) {
            this.priority = priority;
        }

        public void log(String message) {
            Log.println(priority, "Measurement", message);
        }

        public void logValue(Object value, String message) {
            log(message + ": " + value);
        }

        public void logValues(Object first, Object second, String message) {
            log(message + ", " + first + ", " + second);
        }
    }

    public final Channel error = new Channel(Log.ERROR);
    public final Channel warning = new Channel(Log.WARN);
    public final Channel info = new Channel(Log.INFO);
    public final Channel debug = new Channel(Log.DEBUG);
    public final Channel trace = new Channel(Log.VERBOSE);
}
