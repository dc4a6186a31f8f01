// Bridge: kotlinx.coroutines' default channel capacity (Channel.Factory) under a readable name.
package channels;

import kotlinx.coroutines.channels.Channel;

public final class ChannelConfig {
    public static final int defaultCapacity = Channel.Factory.getCHANNEL_DEFAULT_CAPACITY$kotlinx_coroutines_core();

    private ChannelConfig() {
    }
}
