/*
 * Supplies a SoundAdapter on first use and wires its item clicks to the owning screen's handler
 * through a SoundOpener.
 */
package ads;

import com.miretra.findmyphone.ui.activities.AllSoundsActivity;

import app.list.SoundAdapter;
import app.ui.SoundOpener;

import kotlin.jvm.functions.Function0;

/**
 * Builds a screen's list adapter on first use (the value of the screen's lazy). kind 1: the
 * all-sounds adapter, whose clicks open the sound screen (SoundOpener 0).
 */
public final class LazyFactory implements Function0<Object> {
    public final int kind;
    public final Object owner;

    public LazyFactory(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        // The cast ignores kind: owner must be an AllSoundsActivity, or this throws
        // ClassCastException.
        AllSoundsActivity activity = (AllSoundsActivity) owner;
        SoundOpener opener = new SoundOpener(1, activity, AllSoundsActivity.class, "onSoundClick",
                "onSoundClick(Lapp/model/SoundItem;)V", 0, 0);
        // Every click in the adapter goes through opener.invoke, which is bound to the activity's
        // onSoundClick.
        return new SoundAdapter(opener::invoke);
    }
}
