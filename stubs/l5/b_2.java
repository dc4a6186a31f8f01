// Bridge: Kotlin's int progression iterator (kotlin.collections.IntIterator) under a shortened name; a() is nextInt().
package l5;

import kotlin.collections.IntIterator;

public final class b_2 extends IntIterator {
    private final IntIterator iterator;

    public b_2(IntIterator iterator) {
        this.iterator = iterator;
    }

    @Override
    public boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public int nextInt() {
        return iterator.nextInt();
    }

    public int a() {
        return nextInt();
    }
}
