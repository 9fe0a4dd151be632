/*
 * A point property over PointF keyframes; createAnimatableValue returns a new PointKeyframeValue,
 * and the second constructor argument is stored as the base kind.
 */
package animation.values;

import android.graphics.PointF;

import java.util.List;

import keyframes.KeyframeValue;
import keyframes.PointKeyframeValue;

public final class PointAnimatableValue extends AnimatableValueBase {

	@Override
	public final KeyframeValue<PointF, PointF> createAnimatableValue() {
		return new PointKeyframeValue((List)this.values);
	}

	public PointAnimatableValue(Object points, int padding) {
		super(points, padding);
	}
}
