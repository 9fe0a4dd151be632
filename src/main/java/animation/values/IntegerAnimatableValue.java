/*
 * An integer property that hands its stored keyframe list to a new IntegerKeyframeValue whenever
 * an animation is requested.
 */
package animation.values;

import java.util.List;

import keyframes.IntegerKeyframeValue;
import keyframes.KeyframeValue;

public final class IntegerAnimatableValue extends AnimatableValueBase {

	@Override
	public final KeyframeValue<Integer, Integer> createAnimatableValue() {
		return new IntegerKeyframeValue((List)this.values);
	}

	public IntegerAnimatableValue(Object is, int flags) {
		super(is, flags);
	}
}
