// Bridge: a Kotlin function of one argument (kotlin.jvm.functions.Function1) as the sound list's click callback.
package app.functions;

public interface ItemClickCallback {
    Object invoke(Object item);
}
