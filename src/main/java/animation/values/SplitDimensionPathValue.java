/*
 * Animates a point as two independent float tracks, one for x and one for y. The point counts as
 * static only when both tracks are static, and its animation pairs the two float animations in a
 * SplitDimensionKeyframeValue. It keeps no keyframe list of its own, so getKeyframes always
 * throws.
 */
package animation.values;

import android.graphics.PointF;

import keyframes.FloatKeyframeValue;
import keyframes.KeyframeValue;
import keyframes.SplitDimensionKeyframeValue;
import app.animation.Keyframe;

import java.util.List;

public final class SplitDimensionPathValue implements AnimatableValue<PointF, PointF> {

	public final FloatAnimatableValue xValue;

	public final FloatAnimatableValue yValue;

	@Override
	public final boolean isStatic() {
		return this.xValue.isStatic() && this.yValue.isStatic();
	}

	@Override
	public final KeyframeValue<PointF, PointF> createAnimatableValue() {
		KeyframeValue<Float, Float> xAnimation = this.xValue.createAnimatableValue();
		KeyframeValue<Float, Float> yAnimation = this.yValue.createAnimatableValue();
		// These casts hold because FloatAnimatableValue.createAnimatableValue always returns a
		// FloatKeyframeValue.
		return new SplitDimensionKeyframeValue((FloatKeyframeValue)xAnimation,
			(FloatKeyframeValue)yAnimation);
	}

	@Override
	public final List<Keyframe<PointF>> getKeyframes() {
		throw new UnsupportedOperationException("Cannot call getKeyframes on AnimatableSplitDimensionPathValue.");
	}

	public SplitDimensionPathValue(FloatAnimatableValue xValue, 
	                               FloatAnimatableValue yValue) {
		this.xValue = xValue;
		this.yValue = yValue;
	}
}
