/*
 * Advances config.ticks every intervalMillis and reports each count to onTick. onFinish is called
 * once ticks reach maxTicks, including at start.
 */
package app.ads

import kotlinx.coroutines.delay

suspend fun CountdownCoroutine(config: AdConfig) {
    if (config.ticks >= config.maxTicks) {
        config.onFinish()
        return
    }
    while (true) {
        delay(config.intervalMillis)
        config.ticks++
        config.onTick(config.ticks)
        if (config.ticks >= config.maxTicks) {
            config.onFinish()
            return
        }
    }
}
