// Bridge: kotlin.jvm.functions.Function2 under a readable name.
package functions;

public interface BinaryFunction extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
