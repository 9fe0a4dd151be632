/*
 * Describes one segment of an animated property: a start and end value, the frames they span, and
 * optional easing, either one interpolator or separate x and y interpolators. getStartProgress and
 * getEndProgress turn the frame span into a fraction of the composition's frame range and cache
 * each result on first call, with getEndProgress building on getStartProgress. A keyframe built
 * from a single value has no composition and reports the full 0 to 1 range.
 */
package app.animation;

import android.graphics.PointF;
import android.view.animation.Interpolator;

import com.airbnb.lottie.LottieComposition;

public class Keyframe<T> {
    public final T startValue;
    /**
     * Left mutable, unlike the start fields, so the end of the segment can be assigned after
     * construction.
     */
    public T endValue;
    public final Interpolator interpolator;
    public final float startFrame;
    public Float endFrame;
    public final LottieComposition composition;
    public float startProgress = -3987645.8f;
    public float endProgress = -3987645.8f;
    public int compositionStartFrame = 784923401;
    public int compositionEndFrame = 784923401;

    /**
     * Float.MIN_VALUE marks a progress not yet computed; the getters below fill these lazily and
     * reuse them afterwards.
     */
    public float cachedStartProgress = Float.MIN_VALUE;
    public float cachedEndProgress = Float.MIN_VALUE;

    public PointF startPoint = null;
    public PointF endPoint = null;
    public final Interpolator xInterpolator;
    public final Interpolator yInterpolator;

    public Keyframe(LottieComposition composition, T startValue, T endValue, Interpolator interpolator, float startFrame, Float endFrame) {
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = interpolator;
        this.xInterpolator = null;
        this.yInterpolator = null;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    /**
     * The values are stored through unchecked casts to T, so a wrong type only fails where the
     * value is later read as T. No single interpolator and no end frame are set, so getEndProgress
     * returns 1 for this keyframe.
     */
    public Keyframe(LottieComposition composition, Object startValue, Object endValue,
                    Interpolator xInterpolator, Interpolator yInterpolator, float startFrame) {
        this.composition = composition;
        this.startValue = (T) startValue;
        this.endValue = (T) endValue;
        this.interpolator = null;
        this.xInterpolator = xInterpolator;
        this.yInterpolator = yInterpolator;
        this.startFrame = startFrame;
        this.endFrame = null;
    }

    public Keyframe(LottieComposition composition, PointF startValue, PointF endValue,
                    Interpolator interpolator, Interpolator xInterpolator, Interpolator yInterpolator,
                    float startFrame, Float endFrame) {
        this.composition = composition;
        this.startValue = (T) startValue;
        this.endValue = (T) endValue;
        this.interpolator = interpolator;
        this.xInterpolator = xInterpolator;
        this.yInterpolator = yInterpolator;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    /**
     * Constant keyframe: the same value at both ends, frames from Float.MIN_VALUE to
     * Float.MAX_VALUE, and no composition, so the progress getters return 0 and 1.
     */
    public Keyframe(T value) {
        this.composition = null;
        this.startValue = value;
        this.endValue = value;
        this.interpolator = null;
        this.xInterpolator = null;
        this.yInterpolator = null;
        this.startFrame = Float.MIN_VALUE;
        this.endFrame = Float.MAX_VALUE;
    }

    public final float getEndProgress() {
        if (this.composition == null) {
            return 1.0F;
        } else {
            if (this.cachedEndProgress == Float.MIN_VALUE) {
                if (this.endFrame == null) {
                    this.cachedEndProgress = 1.0F;
                } else {
                    float startProgress = this.getStartProgress();
                    // Example: a composition spanning frames 0 to 100 and a keyframe from 25 to 50
                    // give start 0.25 plus span 0.25, so end progress 0.5; a composition whose
                    // start and end frames are equal makes this float division yield infinity or
                    // NaN.
                    float endValueFloat = (this.endFrame - this.startFrame) / (this.composition.endFrame - this.composition.startFrame);
                    this.cachedEndProgress = startProgress + endValueFloat;
                }
            }

            return this.cachedEndProgress;
        }
    }

    public final float getStartProgress() {
        if (this.composition == null) {
            return 0.0F;
        } else {
            if (this.cachedStartProgress == Float.MIN_VALUE) {
                // Fraction of the composition already elapsed at startFrame; for instance
                // startFrame 30 in a composition from 10 to 110 gives 20 / 100 = 0.2.
                this.cachedStartProgress = (this.startFrame - this.composition.startFrame) / (this.composition.endFrame - this.composition.startFrame);
            }

            return this.cachedStartProgress;
        }
    }

    /**
     * True only when all three interpolator fields are null.
     */
    public final boolean hasNoInterpolators() {
        return this.interpolator == null && this.xInterpolator == null && this.yInterpolator == null;
    }

    @Override
    public final String toString() {
        return "Keyframe{startValue=" + this.startValue + ", endValue=" + this.endValue + ", startFrame=" + this.startFrame + ", endFrame=" + this.endFrame + ", interpolator=" + this.interpolator + '}';
    }
}
