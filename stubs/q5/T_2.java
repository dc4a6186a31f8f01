// Bridge: kotlinx.coroutines.Job under a shortened name; b cancels it.
package q5;

import java.util.concurrent.CancellationException;

public interface T_2 {
    void b(CancellationException cause);
}
