// Bridge: kotlinx.coroutines.CoroutineScope under a readable name.
package scope;

public interface CoroutineScope extends kotlinx.coroutines.CoroutineScope {
}
