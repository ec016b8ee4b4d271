/*
 * Describes one keyframe: its start and end values, an optional interpolator, and a frame span.
 * The span is turned into progress fractions of the composition's duration. Start and end progress
 * are computed on first request and cached. The typed float and int getters unbox the generic
 * values once and cache them. Each cache uses a sentinel field value to mean "not yet computed".
 * containsProgress uses the two progress values to decide whether a given progress falls inside
 * this keyframe.
 */
package app.animation.keyframe;

import android.graphics.PointF;
import android.view.animation.Interpolator;

import androidx.annotation.FloatRange;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieComposition;

/**
 * 关键帧
 */
public class Keyframe<T> {

    /**
     * 持久化关键帧启始值
     */
    @Nullable
    public final T startValue;
    /**
     * 持久化关键帧结束值
     */
    @Nullable
    public T endValue;
    /**
     * 插值器
     */
    @Nullable
    public final Interpolator interpolator;
    /**
     * 启始帧
     */
    public final float startFrame;
    /**
     * 结束帧
     */
    @Nullable
    public Float endFrame;
    /**
     * 点动画启始点
     */
    public PointF pathStartPoint;
    public PointF pathEndPoint;
    /**
     * 持久化关键帧启始值
     */
    public float startValueFloat = -3987645.8f;
    /**
     * 持久化关键帧结束值
     */
    public float endValueFloat = -3987645.8f;
    /**
     * 持久化关键帧启始值
     */
    public int startValueInt = 784923401;
    /**
     * 持久化关键帧结束值
     */
    public int endValueInt = 784923401;
    /**
     * Float.MIN_VALUE, the smallest positive float, marks both progress caches as not yet
     * computed; a real progress equal to it would simply be recomputed on each call.
     */
    public float startProgress = Float.MIN_VALUE;
    public float endProgress = Float.MIN_VALUE;
    @Nullable
    public final LottieComposition composition;

    /**
     * The cast unboxes startValue, so a null value throws NullPointerException and a non-Float T
     * throws ClassCastException. A genuine value equal to the sentinel is re-read on every call.
     */
    public float getStartValueFloat() {
        if (this.startValueFloat == -3987645.8f) {
            this.startValueFloat = ((Float) this.startValue);
        }
        return this.startValueFloat;
    }

    public float getEndValueFloat() {
        if (this.endValueFloat == -3987645.8f) {
            this.endValueFloat = ((Float) this.endValue);
        }
        return this.endValueFloat;
    }

    /**
     * Works the same as the float getter: Integer unboxing, with the int sentinel marking an empty
     * cache.
     */
    public int getStartValueInt() {
        if (this.startValueInt == 784923401) {
            this.startValueInt = ((Integer) this.startValue);
        }
        return this.startValueInt;
    }

    public int getEndValueInt() {
        if (this.endValueInt == 784923401) {
            this.endValueInt = ((Integer) this.endValue);
        }
        return this.endValueInt;
    }

    /**
     * Builds a static keyframe with no composition, so progress spans 0 to 1 and both ends hold
     * the same value.
     */
    public Keyframe(T value) {
        pathStartPoint = null;
        pathEndPoint = null;
        this.composition = null;
        this.startValue = value;
        this.endValue = value;
        this.interpolator = null;
        this.startFrame = Float.MIN_VALUE;
        this.endFrame = Float.MAX_VALUE;
    }

    public Keyframe(LottieComposition composition, @Nullable T startValue, @Nullable T endValue,
                    @Nullable Interpolator interpolator, float startFrame, @Nullable Float endFrame) {
        this.pathStartPoint = null;
        this.pathEndPoint = null;
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = interpolator;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    public float getStartProgress() {
        // Without a composition there is no duration to divide by, so the keyframe is treated as
        // starting at the beginning.
        if (this.composition == null) {
            return 0;
        }
        if (this.startProgress == Float.MIN_VALUE) {
            // Example: startFrame 30, composition start 10 and duration 40 give start progress
            // 0.5.
            this.startProgress = (this.startFrame - this.composition.getStartFrame())
                    / this.composition.getDurationFrames();
        }
        return this.startProgress;
    }

    public float getEndProgress() {
        if (this.composition == null) {
            return 1f;
        }
        if (this.endProgress == Float.MIN_VALUE) {
            // A null endFrame means the keyframe runs to the end of the composition.
            if (this.endFrame == null) {
                this.endProgress = 1f;
            } else {
                // End progress is the start progress plus the span's share of the duration, so
                // both must be measured against the same composition start.
                float startProgress = getStartProgress();
                // Example: endFrame 50, startFrame 30, duration 40 adds 0.5 to start progress, giving
                // 1.0.
                float endProgress = ((this.endFrame) - this.startFrame)
                        / this.composition.getDurationFrames();
                this.endProgress = startProgress + endProgress;
            }
        }
        return this.endProgress;
    }

    /**
     * @see #getStartProgress()
     * @see #getEndProgress()
     */
    public boolean containsProgress(@FloatRange(from = 0, to = 1.0) float progress) {
        // The range is half-open. With start 0.5 and end 1.0, progress 0.5 is contained but 1.0 is
        // not.
        return progress >= getStartProgress() && progress < getEndProgress();
    }

    /**
     * True for static keyframes built by the single-value constructor, which sets no interpolator.
     */
    public boolean hasNoInterpolator() {
        return this.interpolator == null;
    }

    @Override
    public String toString() {
        return "Keyframe{" + "startValue=" + this.startValue + ", endValue=" + this.endValue
                + ", startFrame=" + this.startFrame + ", endFrame=" + this.endFrame
                + ", interpolator=" + this.interpolator + '}';
    }
}
