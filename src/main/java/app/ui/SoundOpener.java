/*
 * Kotlin function reference used as the sound item click handler: it starts SoundActivity with the
 * tapped item's id under the extra key_sound_id. The activity to start from is the reference's
 * receiver, and elementType only decides which activity class that receiver is cast to. Both
 * branches otherwise do the same steps.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;

import com.miretra.findmyphone.ui.activities.AllSoundsActivity;
import com.miretra.findmyphone.ui.activities.MainActivity;
import com.miretra.findmyphone.ui.activities.SoundActivity;

import app.model.SoundItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Opens SoundActivity for a tapped sound. elementType 0 expects receiver to be AllSoundsActivity; any
 * other value expects MainActivity.
 */
public final class SoundOpener extends FunctionReferenceImpl implements Function1 {
  public final int elementType;

  /**
   * The first six arguments go to FunctionReferenceImpl, with owner becoming the receiver; i2 is
   * the extra selector kept in elementType.
   */
  public SoundOpener(int arity, Object owner, Class<?> kotlinClass, String memberName, String signature, int i, int i2) {
    super(arity, owner, kotlinClass, memberName, signature, i);
    elementType = i2;
  }

  @Override
  public final Object invoke(Object p) {
    Unit unit = Unit.INSTANCE;
    switch (this.elementType) {
      case 0:
        SoundItem soundItem = (SoundItem) p;
        // A null item fails here with the parameter name p0, before the receiver is touched or any
        // Intent is built.
        Intrinsics.checkNotNullParameter(soundItem, "p0");
        Context context = (AllSoundsActivity) this.receiver;
        // getClass on a null receiver throws NullPointerException before any Intent is built.
        context.getClass();
        Intent intent = new Intent(context, SoundActivity.class);
        // Only the item's id is put into the Intent.
        intent.putExtra("key_sound_id", soundItem.id);
        context.startActivity(intent);
        return unit;
      default:
        SoundItem soundItem2 = (SoundItem) p;
        Intrinsics.checkNotNullParameter(soundItem2, "p0");
        Context context2 = (MainActivity) this.receiver;
        context2.getClass();
        Intent intent2 = new Intent(context2, SoundActivity.class);
        intent2.putExtra("key_sound_id", soundItem2.id);
        context2.startActivity(intent2);
        return unit;
    }
  }
}
