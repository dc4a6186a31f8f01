// Bridge: Kotlin's map over a sequence (kotlin.sequences.SequencesKt.map) under a shortened name, by kind: 1 maps each
// view of ViewTreeLifecycleOwner's search to the lifecycle owner found from it (ViewTreeLifecycleOwner.get), or null.
package n5;

import java.util.Iterator;

import android.view.View;

import androidx.lifecycle.ViewTreeLifecycleOwner;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class h implements Sequence<Object> {
    public final int kind;
    private final Sequence<Object> sequence;

    public h(int kind, Sequence views) {
        this.kind = kind;
        this.sequence = SequencesKt.map(views, view -> ViewTreeLifecycleOwner.get((View) view));
    }

    @Override
    public Iterator<Object> iterator() {
        return sequence.iterator();
    }
}
