/*
 * An opacity property with Integer keyframes; each createAnimatableValue call builds a fresh
 * OpacityKeyframeValue over the same list.
 */
package animation.values;

import java.util.List;

import keyframes.KeyframeValue;
import keyframes.OpacityKeyframeValue;

public final class OpacityAnimatableValue extends AnimatableValueBase {

	@Override
	public final KeyframeValue<Integer, Integer> createAnimatableValue() {
		return new OpacityKeyframeValue((List)this.values);
	}

	public OpacityAnimatableValue(Object elements, int flags) {
		super(elements, flags);
	}
}
