// Bridge: the iterator of a Kotlin sequence under a shortened name; hands on to the sequence's own iterator.
package n5;

import java.util.Iterator;

import kotlin.sequences.Sequence;

public final class b_2 implements Iterator<Object> {
    private final Iterator<Object> iterator;

    public b_2(Sequence<Object> sequence) {
        this.iterator = sequence.iterator();
    }

    @Override
    public boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public Object next() {
        return iterator.next();
    }
}
