// Bridge: kotlinx.coroutines' buffered channel (kotlinx.coroutines.channels.BufferedChannel) under a readable name.
package channels;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.channels.BufferedChannel;

@SuppressWarnings({"unchecked", "rawtypes"})
public class ChannelImpl extends BufferedChannel {

    public ChannelImpl(int capacity, Object onUndeliveredElement) {
        super(capacity, (Function1) onUndeliveredElement);
    }
}
