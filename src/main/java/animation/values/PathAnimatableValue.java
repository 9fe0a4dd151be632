/*
 * A path property; createAnimatableValue casts the stored values to a List and returns a new
 * PathKeyframeValue over it.
 */
package animation.values;

import keyframes.KeyframeValue;
import keyframes.PathKeyframeValue;

import java.util.List;

public final class PathAnimatableValue extends AnimatableValueBase {

	@Override
	public final KeyframeValue createAnimatableValue() {
		return new PathKeyframeValue((List)this.values);
	}

	public PathAnimatableValue(Object paths, int flags) {
		super(paths, flags);
	}
}
