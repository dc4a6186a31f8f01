// Bridge: Kotlin sequences (kotlin.sequences.SequencesKt) under a shortened name, by kind: 1 is
// generateSequence(seed function, next function) (first = next function, second = seed function; the seed is
// taken when the sequence is made), 0 is
// filter(sequence, predicate) (first = predicate, second = sequence).
package n5;

import java.util.Iterator;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class c_2 implements Sequence<Object> {
    private final Sequence<Object> sequence;

    public c_2(int kind, Object first, Object second) {
        this.sequence = kind == 1
                ? SequencesKt.generateSequence(((Function0) second).invoke(), (Function1) first)
                : SequencesKt.filter((Sequence) second, (Function1) first);
    }

    @Override
    public Iterator<Object> iterator() {
        return sequence.iterator();
    }
}
