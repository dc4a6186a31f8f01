// Stand-in for the SmoothSeekBar library's thumb animation coroutine (a Kotlin suspend lambda; the library is not
// served): moves the bar's thumbX toward the position of its current progress, a tenth of a step (at least 1 px)
// every animationSpeed ms, redrawing each time; at the position it hands the thumb back to onDraw (dragState 3,
// NOT_DOWN).
package com.jalrara.lee.library.smoothseekbar;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.DelayKt;

public final class ThumbAnimation extends SuspendLambda implements Function2<Object, Object, Object> {
    private static final int NOT_DOWN = 3;

    public final SmoothSeekBar bar;
    public final int progressWidth;

    public ThumbAnimation(SmoothSeekBar bar, int progressWidth, Continuation completion) {
        super(2, completion);
        this.bar = bar;
        this.progressWidth = progressWidth;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new ThumbAnimation(bar, progressWidth, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((ThumbAnimation) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    /** Where the thumb rests for the current progress, as onDraw places it. */
    private float target() {
        int progress = SmoothSeekBar.readCurrentProgress(bar);
        // Steps are spread between the two thumb paddings; progress 0 and max land on the paddings.
        return (bar.clipBounds.width() - bar.thumbHorizontalPadding * 2) / bar.max * progress + bar.thumbHorizontalPadding;
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        float step = Math.max(1f, progressWidth / 10f);
        while (true) {
            float target = target();
            float distance = target - bar.thumbX;
            if (Math.abs(distance) <= step) {
                bar.thumbX = target;
                bar.dragState = NOT_DOWN;
                bar.postInvalidate();
                return Unit.INSTANCE;
            }
            bar.thumbX += distance > 0 ? step : -step;
            bar.postInvalidate();
            // Resumed by the delay, this method runs again from the top with the thumb where it was left.
            if (DelayKt.delay(bar.animationSpeed, this) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return IntrinsicsKt.getCOROUTINE_SUSPENDED();
            }
        }
    }
}
