/*
 * Returns one fixed value for every interpolation request. getInterpolatedValue loads the keyframe
 * endpoints into the reused valuePair and hands it to getValue. In this class, getValue ignores
 * the pair and returns value. Because getValue is not final, a subclass can compute a result from
 * the pair instead.
 */
package app.animation.keyframe;

import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;

/**
 * 动画值
 */
public class AnimatableValue<T> {

    /**
     * A single pair is reused, so each getInterpolatedValue call overwrites the endpoints of the
     * previous call.
     */
    public final ValuePair<T> valuePair = new ValuePair<>();

    @Nullable
    public T value = null;

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public final void setAnimation(@Nullable BaseKeyframeAnimation<?, ?> animation) {

    }

    @Nullable
    public T getValue(ValuePair<T> valuePair) {
        return this.value;
    }

    /**
     * 序列化解析帧对应的结果
     *
     * @param startValue 启始值
     * @param endValue   结束值
     */
    @Nullable
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public final T getInterpolatedValue(float startFrame, float endFrame,
                                        T startValue, T endValue,
                                        float linearProgress, float startProgress, float endProgress) {
        // setValues keeps only startValue and endValue and returns the same pair; the frame and
        // progress arguments are dropped before getValue sees them.
        return getValue(this.valuePair.setValues(startFrame, endFrame, startValue, endValue,
                linearProgress, startProgress, endProgress));
    }

    public AnimatableValue(@Nullable T value) {
        this.value = value;
    }
}
