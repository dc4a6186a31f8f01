/*
 * Suspend lambda that refreshes AllSoundsActivity's sound list. It asks AppUtils.markTuneSelected
 * for the list matching elementType, keeps at most the last twelve entries and submits them to the
 * activity's lazily provided SoundAdapter. The body has no suspension point and finishes in a
 * single step.
 */
package app.ui;

import com.miretra.findmyphone.ui.activities.AllSoundsActivity;

import app.list.SoundAdapter;
import app.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class SoundListLoader extends SuspendLambda implements Function2<Object, Object, Object> {
  public final int elementType;

  public final AllSoundsActivity activity;

  public SoundListLoader(AllSoundsActivity allSoundsActivity, int i, Continuation continuation) {
    super(2, continuation);
    this.elementType = i;
    this.activity = allSoundsActivity;
  }

  @Override
  public final Continuation create(Object value, Continuation continuation) {
    // create copies elementType into the new instance, so every launch of this lambda asks for the
    // same list.
    return new SoundListLoader(this.activity, this.elementType, continuation);
  }

  @Override
  public final Object invoke(Object scope, Object continuation) {
    return ((SoundListLoader) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    ResultKt.throwOnFailure(result);
    AllSoundsActivity allSoundsActivity = this.activity;
    ArrayList markTuneSelected = AppUtils.markTuneSelected(allSoundsActivity, this.elementType);
    int size = markTuneSelected.size();
    // only the last 12 sounds are shown
    List subList = size <= 12 ? CollectionsKt.toList(markTuneSelected) : new ArrayList<>(markTuneSelected.subList(size - 12, size));
    ((SoundAdapter) allSoundsActivity.adapter.getValue()).submitList(subList);
    return Unit.INSTANCE;
  }
}
