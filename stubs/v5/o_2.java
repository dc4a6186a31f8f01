// Bridge: kotlinx.coroutines' main dispatcher (Dispatchers.Main) under a shortened name; a is that dispatcher.
package v5;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class o_2 {
    public static final MainCoroutineDispatcher a = Dispatchers.getMain();

    private o_2() {
    }
}
