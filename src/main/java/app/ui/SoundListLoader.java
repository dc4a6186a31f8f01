package app.ui;

import com.miretra.findmyphone.ui.activities.AllSoundsActivity;

import app.list.SoundAdapter;
import app.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

/**
 * Coroutine body that fills the all-sounds list for elementType.
 */
public final class SoundListLoader extends a5.g_2 implements g5.p_2 {
  public final int elementType;

  public final AllSoundsActivity activity;

  public SoundListLoader(AllSoundsActivity allSoundsActivity, int i, Y4.d_2 continuation) {
    super(2, continuation);
    this.elementType = i;
    this.activity = allSoundsActivity;
  }

  @Override
  public final Y4.d_2 a(Y4.d_2 continuation, Object value) {
    return new SoundListLoader(this.activity, this.elementType, continuation);
  }

  @Override
  public final Object g(Object scope, Object continuation) {
    return ((SoundListLoader) a((Y4.d_2) continuation, (q5.v_2) scope)).j(Unit.INSTANCE);
  }

  @Override
  public final Object j(Object result) {
    ResultKt.throwOnFailure(result);
    AllSoundsActivity allSoundsActivity = this.activity;
    ArrayList markTuneSelected = AppUtils.markTuneSelected(allSoundsActivity, this.elementType);
    int size = markTuneSelected.size();
    // only the last 12 sounds are shown
    List subList = size <= 12 ? CollectionsKt.toList(markTuneSelected) : new ArrayList<>(markTuneSelected.subList(size - 12, size));
    int i = AllSoundsActivity.ZERO;
    ((SoundAdapter) allSoundsActivity.adapter.a()).submitList(subList);
    return Unit.INSTANCE;
  }
}
