// Stand-in for the map step of ViewTreeLifecycleOwner's search that SmoothSeekBar reaches (a Kotlin lambda class with
// kinds over kotlin.sequences.SequencesKt.map): kind 1 maps each view to the lifecycle owner found from it
// (ViewTreeLifecycleOwner.get), or null.
package com.jalrara.lee.library.smoothseekbar;

import java.util.Iterator;

import android.view.View;

import androidx.lifecycle.ViewTreeLifecycleOwner;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class LifecycleOwnerSequence implements Sequence<Object> {
    public final int kind;
    private final Sequence<Object> sequence;

    public LifecycleOwnerSequence(int kind, Sequence views) {
        this.kind = kind;
        this.sequence = SequencesKt.map(views, view -> ViewTreeLifecycleOwner.get((View) view));
    }

    @Override
    public Iterator<Object> iterator() {
        return sequence.iterator();
    }
}
