/*
 * A float property; each createAnimatableValue call wraps the stored keyframe list in a new
 * FloatKeyframeValue, and the object-taking constructor passes that list and a kind to the base
 * class.
 */
package animation.values;

import java.util.List;

import keyframes.FloatKeyframeValue;
import keyframes.KeyframeValue;

public final class FloatAnimatableValue extends AnimatableValueBase {

	@Override
	public final KeyframeValue<Float, Float> createAnimatableValue() {
		return new FloatKeyframeValue((List)this.values);
	}

	public FloatAnimatableValue(Object elements, int flags) {
		super(elements, flags);
	}

	// This constructor always fails.
	public FloatAnimatableValue() {
		super(0);
		throw null;
	}
}
