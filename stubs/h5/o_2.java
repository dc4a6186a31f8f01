// Bridge: Kotlin's captured mutable long (kotlin.jvm.internal.Ref.LongRef) under a shortened name; n is its value.
package h5;

public final class o_2 {
    public long n;
}
