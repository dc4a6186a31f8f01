// Bridge: Kotlin string functions (kotlin.text.StringsKt) under a shortened name.
package o5;

import java.util.List;

import kotlin.text.StringsKt;

public final class l_2 {
    private l_2() {
    }

    /** Whether text contains other (case-sensitive). */
    public static boolean A(CharSequence text, CharSequence other) {
        return StringsKt.contains(text, other, false);
    }

    /** text split on any of the delimiters, no limit. */
    public static List<String> I(CharSequence text, String[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }
}
