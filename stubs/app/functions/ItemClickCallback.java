// Bridge: a Kotlin function of one argument (kotlin.jvm.functions.Function1) as the sound list's click callback; it
// is also the app.runtime.SoundSelectionListener that SoundAdapter keeps (one type in the app under two names).
package app.functions;

public interface ItemClickCallback extends app.runtime.SoundSelectionListener {
    Object invoke(Object item);
}
