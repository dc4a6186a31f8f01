// Bridge: kotlinx.coroutines' channel with a buffer overflow policy (in the library, ConflatedBufferedChannel) under a
// readable name. onBufferOverflow: 1 suspend, 2 drop oldest, 3 drop latest (the BufferOverflow order counted from 1).
// Only the constructor is reached (AppUtils.createChannel, which nothing calls); the drop-oldest policy is handed to
// BufferedChannel through its isConflatedDropOldest hook.
package channels;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.BufferedChannel;

@SuppressWarnings("rawtypes")
public class OverflowChannel extends BufferedChannel {
    public final BufferOverflow onBufferOverflow;

    public OverflowChannel(int capacity, int onBufferOverflow, Object onUndeliveredElement) {
        super(capacity, (Function1) onUndeliveredElement);
        // Unlike ConflatedBufferedChannel, SUSPEND passes unchecked and DROP_LATEST is ignored: a
        // full buffer still suspends send.
        this.onBufferOverflow = BufferOverflow.values()[onBufferOverflow - 1];
    }

    @Override
    protected boolean isConflatedDropOldest() {
        return onBufferOverflow == BufferOverflow.DROP_OLDEST;
    }
}
