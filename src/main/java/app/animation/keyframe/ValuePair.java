/*
 * Carries the start and end values of one interpolation step to AnimatableValue.getValue.
 */
package app.animation.keyframe;

import androidx.annotation.RestrictTo;

/**
 * 关键帧动画值对
 */
public class ValuePair<T> {

    /**
     * 启始变更值
     */
    public T startValue;
    /**
     * 结束变更值
     */
    public T endValue;

    /**
     * Stores only the two values and returns this same instance, so callers reuse one pair instead
     * of allocating a new one.
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public ValuePair<T> setValues(float startFrame, float endFrame, T startValue,
                                  T endValue, float linearProgress, float startProgress, float endProgress) {
        this.startValue = startValue;
        this.endValue = endValue;
        return this;
    }
}
