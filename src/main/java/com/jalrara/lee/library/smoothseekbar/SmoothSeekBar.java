/*
 * Draws a horizontal seek bar with a rounded track, a progress fill up to the thumb, a drawable
 * thumb and evenly spaced text labels, all read from XML attributes once in the constructor.
 * Progress lives in a delegate, and every write through setCurrentProgress also calls the progress
 * listener. Touches either drag the thumb (press on it, then move) or tap a step on the track;
 * both end by setting progress and starting a coroutine in the nearest lifecycle owner's scope.
 * The dragState field, shared by the touch handlers and onDraw, decides whether onDraw places the
 * thumb from progress or keeps thumbX as other code left it.
 */
package com.jalrara.lee.library.smoothseekbar;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.IntRange;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlin.text.StringsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * 自定义SeekBar，具有平滑的进度动画，并且具有丰富的自定义属性。
 */
public final class SmoothSeekBar extends View {

    /**
     * 没有按下。
     */
    private static final int NOT_DOWN = 3;

    /**
     * 正在拖动拇指。
     */
    private static final int MOVE = 2;

    /**
     * 已启动进度任务。
     */
    private static final int DOWN = 1;

    /**
     * 标签字段
     */
    public List labels;

    /**
     * 条形画笔
     */
    public final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * 标签画笔
     */
    public final Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * 拇指画笔
     */
    public final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * 条形高度
     */
    public final float barHeight;

    /**
     * 条形颜色
     */
    public final int barColor;

    /**
     * 杆边缘半径
     */
    public final float barEdgeRadius;

    /**
     * 条形水平填充
     */
    public final float barHorizontalPadding;

    /**
     * 标签文本大小
     */
    public final float labelTextSize;

    /**
     * 标签文本颜色
     */
    public final int labelTextColor;

    /**
     * 标签Top Margin
     */
    public final float labelTopMargin;

    /**
     * 拇指Drawable
     */
    public final Drawable thumbDrawable;

    /**
     * 拇指宽度
     */
    public final float thumbWidth;

    /**
     * 拇指高度
     */
    public final float thumbHeight;

    /**
     * 拇指水平填充
     */
    public final float thumbHorizontalPadding;

    /**
     * 最大进度，范围从0到此值
     */
    public final int max;

    /**
     * 进度颜色
     */
    public final int progressColor;

    /**
     * 动画速度，默认为10。
     */
    public final long animationSpeed;

    /**
     * 裁剪边界
     */
    public final Rect clipBounds = new Rect();

    /**
     * 条状矩形
     */
    public final Rect barRect = new Rect();

    /**
     * 条形矩形F
     */
    public final RectF barRectF = new RectF();

    /**
     * 进度RectF
     */
    public final RectF progressRectF = new RectF();

    /**
     * 文本边界
     */
    public final Rect textBounds = new Rect();

    /**
     * 拇指中心的X坐标
     */
    public float thumbX;

    /**
     * 拖动状态
     */
    public int dragState = NOT_DOWN;

    /**
     * 当前进度委托
     */
    public final ProgressProperty currentProgress$delegate = new ProgressProperty(this);

    /**
     * Coroutine started by launchProgressJob. Each launch cancels the previous one, so at most one
     * runs from here. It is null when no lifecycle owner was found.
     */
    public Job progressJob;

    /**
     * 进度监听器回调
     */
    public Function1 progressListener = EmptyProgressListener.INSTANCE;

    /**
     * Reads every attribute with a density-scaled default. The progress setter runs inside the
     * try, after max is read, so the initial progress already reaches the listener field, which is
     * set to the empty listener before the body runs.
     */
    public SmoothSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs, 0, 0);
        labels = CollectionsKt.emptyList();

        TypedArray typeArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.SmoothSeekBar, 0, 0);
        try {
            barHeight = typeArray.getDimension(R.styleable.SmoothSeekBar_barHeight, dpToPx(13));
            barColor = typeArray.getColor(R.styleable.SmoothSeekBar_barColor, Color.GRAY);
            barEdgeRadius = typeArray.getDimension(R.styleable.SmoothSeekBar_barEdgeRadius, dpToPx(0));
            barHorizontalPadding = typeArray.getDimension(R.styleable.SmoothSeekBar_barHorizontalPadding, dpToPx(15));

            String string = typeArray.getString(R.styleable.SmoothSeekBar_labelContents);
            // Label text is split on "|", so "0|50|100" gives three labels. Without the attribute,
            // the empty list set above is kept.
            labels = string != null ? StringsKt.split(string, new String[]{"|"}, false, 0) : labels;

            labelTextSize = typeArray.getDimension(R.styleable.SmoothSeekBar_labelTextSize, dpToPx(12));
            labelTextColor = typeArray.getColor(R.styleable.SmoothSeekBar_labelTextColor, Color.BLACK);
            labelTopMargin = typeArray.getDimension(R.styleable.SmoothSeekBar_labelTopMargin, dpToPx(0));

            int thumbSrcId = typeArray.getResourceId(R.styleable.SmoothSeekBar_thumbSrc, android.R.drawable.star_big_on);
            Drawable drawable = context.getDrawable(thumbSrcId);
            thumbDrawable = drawable;
            thumbWidth = typeArray.getDimension(R.styleable.SmoothSeekBar_thumbWidth, dpToPx(30));
            thumbHeight = typeArray.getDimension(R.styleable.SmoothSeekBar_thumbHeight, dpToPx(30));
            thumbHorizontalPadding = typeArray.getDimension(R.styleable.SmoothSeekBar_thumbHorizontalPadding, dpToPx(18));
            max = typeArray.getInt(R.styleable.SmoothSeekBar_max, 100);
            setCurrentProgress(typeArray.getInt(R.styleable.SmoothSeekBar_progress, 0));
            progressColor = typeArray.getInt(R.styleable.SmoothSeekBar_progressColor, Color.BLACK);
            animationSpeed = typeArray.getInt(R.styleable.SmoothSeekBar_animationSpeed, 10);
        } finally {
            // Recycling in finally releases the TypedArray even if a lookup throws.
            typeArray.recycle();
        }
    }

    /**
     * 供外部读取当前进度。
     */
    public static final int readCurrentProgress(SmoothSeekBar bar) {
        return bar.getCurrentProgress();
    }

    /**
     * Uses the system display density rather than the view's context. For example, 13 dp at
     * density 2.0 gives 26 px.
     */
    public static float dpToPx(int dp) {
        float density = Resources.getSystem().getDisplayMetrics().density;
        return dp * density;
    }

    /**
     * 获取currentProgress属性
     */
    private final int getCurrentProgress() {
        // Unboxes the Integer stored in the delegate; the value is not clamped to 0..max here.
        return ((Integer) currentProgress$delegate.value).intValue();
    }

    /**
     * 设置currentProgress属性
     *
     * @param value progress value
     */
    private final void setCurrentProgress(int value) {
        // The listener is reached through the delegate's owner, which is this view.
        currentProgress$delegate.value = value;
        ((SmoothSeekBar) currentProgress$delegate.owner).getOnProgressChanged().invoke(value);
    }

    private final void setThumbX(int value) {
        // The ends snap to the thumb padding; in between, the position comes from
        // getCurrentProgress, with the steps spread between the two thumb paddings as in
        // setProgressFromX. For example, a width of 336, padding of 18 and max 100 give 3 × 40 + 18
        // for progress 40.
        float thumbX = value == 0 ? thumbHorizontalPadding
                : value == max ? clipBounds.width() - thumbHorizontalPadding
                : (clipBounds.width() - thumbHorizontalPadding * 2) / max * getCurrentProgress() + thumbHorizontalPadding;
        this.thumbX = thumbX;
    }

    public final void launchProgressJob() {
        dragState = DOWN;
        // Integer division of the track width by max. A 306 px track with max 100 gives 3 px per
        // step.
        int progressWidth = barRect.width() / max;
        Job currentJob = progressJob;
        if (currentJob != null)
            currentJob.cancel(null);

        // 在视图树中查找生命周期所有者，并在其作用域中启动进度任务。
        ParentViewFunction parentFunction = ParentViewFunction.INSTANCE;
        // The sequence starts at this view and is extended by ParentViewFunction. The first
        // non-null lifecycle owner found along it supplies the scope.
        Sequence viewSequence = SequencesKt.generateSequence((Object) this, parentFunction);
        LifecycleOwnerSequence ownerSequence = new LifecycleOwnerSequence(1, viewSequence);
        NotNullPredicate ownerFilter = new NotNullPredicate(2);

        Sequence filteredOwners = SequencesKt.filter(ownerSequence, ownerFilter);
        Iterator iterator = filteredOwners.iterator();
        LifecycleOwner owner = (LifecycleOwner) (!iterator.hasNext() ? null : iterator.next());
        // Without an owner no coroutine starts, progressJob becomes null and dragState stays DOWN.
        progressJob = owner == null ? null : BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(owner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ThumbAnimation(this, progressWidth, null));
    }

    public final void setProgressFromX(float x) {
        // Steps are spread between the two thumb paddings, the same spacing setThumbX uses.
        float spacingWidth = (clipBounds.width() - thumbHorizontalPadding * 2) / max;

        Iterator iterator = (new IntRange(0, max)).iterator();

        while (iterator.hasNext()) {
            int index = ((IntIterator) iterator).nextInt();

            // Picks the first step whose midpoint lies right of x. With spacing 3 and padding 18,
            // x = 30 fails index 3 (limit 28.5) but passes index 4 (limit 31.5), so progress
            // becomes 4. An x beyond the last midpoint matches nothing and leaves progress
            // unchanged.
            if (x < (float) (spacingWidth / 2) + (spacingWidth * index + (float) thumbHorizontalPadding)) {
                setCurrentProgress(index);
                break;
            }
        }
    }


    public final void handleMove(MotionEvent event) {
        float thumbX;

        // Only a press that began on the thumb moves it.
        if (dragState != MOVE)
            return;

        // Clamps the thumb between the left padding and clipBounds.right minus the padding, so the
        // drawn thumb never leaves the padded area.
        if (event.getX() < thumbHorizontalPadding) {
            thumbX = thumbHorizontalPadding;
        } else {
            thumbX = event.getX() > (float) clipBounds.right - thumbHorizontalPadding
                    ? (float) clipBounds.right - thumbHorizontalPadding
                    : event.getX();
        }
        this.thumbX = thumbX;
        setProgressFromX(thumbX);
        // postInvalidate redraws with the thumbX set here. onDraw does not recompute it because
        // dragState is not NOT_DOWN.
        postInvalidate();
    }


    public final void handleUp(MotionEvent event) {
        // Runs first so that a drag ends at the release point before the state checks below.
        handleMove(event);

        if (dragState != MOVE) {
            // Tap targets sit on the track itself, at barHorizontalPadding plus a whole number of
            // float steps of the track width, not at the thumb positions.
            float progressWidth = (float) barRect.width() / max;

            Iterator iterator = (new IntRange(0, max)).iterator();
            while (iterator.hasNext()) {
                int index = ((IntIterator) iterator).nextInt();
                float progressX = barHorizontalPadding + (float) (progressWidth * index);

                // A tap counts when it falls in a 24 dp square centred on a step and on the
                // track's centre line. The first matching step wins, and taps outside every square
                // change nothing.
                if (event.getX() > progressX - (float) dpToPx(24) / 2f
                        && event.getX() < progressX + (float) dpToPx(24) / 2f
                        && event.getY() > (float) barRect.centerY() - (float) dpToPx(24) / (float) 2
                        && event.getY() < (float) barRect.centerY() + (float) dpToPx(24) / (float) 2) {
                    setCurrentProgress(index);
                    launchProgressJob();
                    return;
                }
            }
            return;
        }
        // A drag commits progress from the raw release x, then launchProgressJob sets dragState to
        // DOWN, ending the drag.
        setProgressFromX(event.getX());
        launchProgressJob();
    }

    /**
     * 更新进度，并以动画形式显示移动过程。
     *
     * @param progress progress
     */
    public final void updateProgress(int progress) {
        // The listener fires before the animation is launched and the view is invalidated.
        setCurrentProgress(progress);
        launchProgressJob();
        invalidate();
    }

    /**
     * 获取OnProgressChanged
     */
    public final Function1 getOnProgressChanged() {
        return this.progressListener;
    }

    /**
     * 设置OnProgressChanged
     *
     * @param callback progress listener
     */
    public final void setOnProgressChanged(Function1 callback) {
        this.progressListener = callback;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // 裁剪控件中与绘图相关的高宽
        canvas.getClipBounds(clipBounds);

        // 获取可用空间（减去水平填充）。
        canvas.getClipBounds(barRect);
        int padding = (int) barHorizontalPadding;
        barRect.left += padding;
        barRect.right -= padding;

        // 更新点击的进度。
        int progress = getCurrentProgress();

        // The thumb snaps to the progress position only when no press or drag is in progress.
        if (dragState == NOT_DOWN) {
            setThumbX(progress);
        }

        // 在矩形条上画一个矩形。
        int barTop = barRect.centerY() - (int) (barHeight / 2f);
        int barBottom = barRect.centerY() + (int) (barHeight / 2f);
        barRectF.set(barRect.left, barTop, barRect.right, barBottom);
        barPaint.setColor(barColor);
        canvas.drawRoundRect(barRectF, barEdgeRadius, barEdgeRadius, barPaint);

        // 画条上进度矩形。
        int progressTop = barRect.centerY() - (int) (barHeight / 2f);
        int progressBottom = barRect.centerY() + (int) (barHeight / 2f);
        // The fill ends at the thumb centre, so during a drag it follows the finger rather than
        // the stored progress.
        progressRectF.set(barRect.left, progressTop, (int) thumbX, progressBottom);
        barPaint.setColor(progressColor);
        canvas.drawRoundRect(progressRectF, barEdgeRadius, barEdgeRadius, barPaint);

        // 计算拇指矩形。
        int thumbLeft = (int) (thumbX - thumbWidth / 2);
        int thumbTop = (int) (barRect.centerY() - thumbHeight / 2);
        // Thumb box of thumbWidth × thumbHeight centred on thumbX and on the track's centre line,
        // the same box onTouchEvent hit-tests.
        Rect thumbRect = new Rect(thumbLeft, thumbTop, (int) (thumbX + thumbWidth / 2), (int) (thumbHeight / 2 + barRect.centerY()));

        // 拇指矩形上画一个可绘制的。
        if (thumbDrawable != null) {
            // Draws the drawable at whatever bounds it currently has, before the bitmap copy below
            // is drawn into the thumb box.
            thumbDrawable.draw(canvas);

            int imageWidth = thumbDrawable.getIntrinsicWidth();
            int imageHeight = thumbDrawable.getIntrinsicHeight();
            Bitmap imageBitmap;

            if (thumbDrawable instanceof BitmapDrawable) {
                if (((BitmapDrawable) thumbDrawable).getBitmap() == null) {
                    throw new IllegalArgumentException("bitmap is null");
                }
                // Reuses the drawable's bitmap when it already matches the intrinsic size;
                // otherwise makes a filtered scaled copy.
                imageBitmap = imageWidth == ((BitmapDrawable) thumbDrawable).getBitmap().getWidth() && imageHeight == ((BitmapDrawable) thumbDrawable).getBitmap().getHeight()
                        ? ((BitmapDrawable) thumbDrawable).getBitmap()
                        : Bitmap.createScaledBitmap(((BitmapDrawable) thumbDrawable).getBitmap(), imageWidth, imageHeight, true);
            } else {
                Rect bounds = thumbDrawable.getBounds();
                int left = bounds.left;
                int top = bounds.top;
                int right = bounds.right;
                int bottom = bounds.bottom;
                imageBitmap = Bitmap.createBitmap(imageWidth, imageHeight, Bitmap.Config.ARGB_8888);
                // Other drawables are rendered into a new ARGB bitmap at intrinsic size, and their
                // bounds are restored afterwards so later draws see them unchanged.
                thumbDrawable.setBounds(0, 0, imageWidth, imageHeight);
                thumbDrawable.draw((new Canvas(imageBitmap)));
                thumbDrawable.setBounds(left, top, right, bottom);
            }

            // A null source rect draws the whole bitmap scaled into thumbRect.
            canvas.drawBitmap(imageBitmap, (Rect) null, thumbRect, this.thumbPaint);
        }

        labelPaint.setAntiAlias(true);
        labelPaint.setTextSize(labelTextSize);
        labelPaint.setColor(labelTextColor);

        int index = 0;

        for (Object item : labels) {
            int nextIndex = index + 1;
            // Guards the running index against int overflow by throwing instead of wrapping
            // negative.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            // 获取标签内容及绘制位置。
            String labelCode = (String) item;
            int labelCount = labels.size() - 1;
            labelPaint.getTextBounds(labelCode, 0, labelCode.length(), textBounds);
            // Labels are spaced by the track width over the gaps between them. A 300 px track with
            // 4 labels gives 100 px, so label 1 is centred 100 px right of the track's left edge.
            // A single label avoids division by zero and is drawn left-aligned.
            int labelSpacingWidth = barRect.width() / (labelCount == 0 ? 1 : labelCount);
            PointF labelPoint;

            if (index == 0) {
                // The first label is left-aligned to the track and the last right-aligned, so
                // neither runs past its end. The baseline sits labelTextSize plus the top margin
                // below the view's top.
                labelPoint = new PointF((float) barRect.left, labelTextSize + labelTopMargin);
            } else if (index == labelCount) {
                labelPoint = new PointF((float) barRect.right - textBounds.width(), labelTextSize + labelTopMargin);
            } else {
                labelPoint = new PointF((float) barRect.left + (labelSpacingWidth * index - textBounds.width() / 2), labelTextSize + labelTopMargin);
            }

            // 在画布上画一个标签。
            canvas.drawText(labelCode, labelPoint.x, labelPoint.y, labelPaint);
            index = nextIndex;
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int widthMode = View.MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = View.MeasureSpec.getMode(heightMeasureSpec);
        int widthSize = View.MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = View.MeasureSpec.getSize(heightMeasureSpec);

        float height = labelTopMargin + labelTextSize;

        // Only when both dimensions are exact are they used as given.
        if (widthMode == MeasureSpec.EXACTLY && heightMode == MeasureSpec.EXACTLY) {
            setMeasuredDimension(widthSize, heightSize);
        } else {
            // Otherwise the width is still the spec size, and the height is the largest of the
            // label block, thumb and track plus 10 dp. With the defaults that is max(12, 30, 13) +
            // 10 = 40 dp.
            height = Math.max(height, Math.max(thumbHeight, barHeight));
            setMeasuredDimension(widthSize, (int) (height + dpToPx(10)));
        }
    }


    @SuppressLint("ClickableViewAccessibility")
    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // 检查是否按在拇指上
                float thumbWidth = this.thumbWidth;
                float thumbHeight = this.thumbHeight;
                Drawable drawable = thumbDrawable;

                // A drag starts only when a thumb drawable exists and the press lies inside the
                // thumb box drawn by onDraw.
                if (drawable != null
                        && event.getX() >= thumbX - thumbWidth / 2
                        && event.getX() <= thumbX + thumbWidth / 2
                        && event.getY() >= barRect.centerY() - thumbHeight / 2
                        && event.getY() <= barRect.centerY() + thumbHeight / 2) {
                    dragState = MOVE;
                }
                // Returning true for every press, on the thumb or not, keeps the later move and up
                // events coming to this view, so taps on the track still reach handleUp.
                return true;

            case MotionEvent.ACTION_UP:
                handleUp(event);
                break;

            case MotionEvent.ACTION_MOVE:
                handleMove(event);
                break;

            // A cancelled drag is finished like a release, so it still commits its last position;
            // a cancelled press that was no drag is not a tap and changes nothing.
            case MotionEvent.ACTION_CANCEL:
                if (dragState == MOVE)
                    handleUp(event);
                break;
        }

        return true;
    }
}
