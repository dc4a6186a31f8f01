// Bridge: kotlin.Unit under a shortened name; a is the Unit value.
package V4;

import kotlin.Unit;

public final class i_2 {
    public static final Unit a = Unit.INSTANCE;

    private i_2() {
    }
}
