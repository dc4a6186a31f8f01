/*
 * Calls a suspending one-argument block with the given value and returns its result.
 */
package app.coroutines

internal suspend fun <T, R> invokeSuspendBlock(
    block: suspend (T) -> R,
    value: T,
): R = block(value)
