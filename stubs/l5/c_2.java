// Bridge: Kotlin's int progression (kotlin.ranges.IntProgression) under a shortened name: first to last inclusive by
// step; its iterator is an l5.b_2.
package l5;

import kotlin.ranges.IntProgression;

public final class c_2 implements Iterable<Integer> {
    public final IntProgression progression;

    public c_2(int first, int last, int step) {
        this.progression = IntProgression.Companion.fromClosedRange(first, last, step);
    }

    @Override
    public b_2 iterator() {
        return new b_2(progression.iterator());
    }
}
