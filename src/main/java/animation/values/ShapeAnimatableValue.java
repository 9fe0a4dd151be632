/*
 * A property over ScaleXY keyframes; createAnimatableValue builds a new ShapeKeyframeValue from
 * the stored list, and the int argument becomes the base kind.
 */
package animation.values;

import java.util.List;

import keyframes.KeyframeValue;
import keyframes.ShapeKeyframeValue;
import app.animation.ScaleXY;

public final class ShapeAnimatableValue extends AnimatableValueBase {

	@Override
	public final KeyframeValue<ScaleXY, ScaleXY> createAnimatableValue() {
		return new ShapeKeyframeValue((List)this.values);
	}

	public ShapeAnimatableValue(Object elements, int flags) {
		super(elements, flags);
	}
}
