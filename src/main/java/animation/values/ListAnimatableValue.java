/*
 * A keyframed list property; createAnimatableValue casts the stored values to a List and wraps
 * them in a new ListKeyframeValue.
 */
package animation.values;

import keyframes.KeyframeValue;
import keyframes.ListKeyframeValue;

import java.util.List;

public final class ListAnimatableValue extends AnimatableValueBase {

	@Override
	public final KeyframeValue createAnimatableValue() {
		return new ListKeyframeValue((List)this.values);
	}

	public ListAnimatableValue(Object colors, int flags) {
		super(colors, flags);
	}
}
