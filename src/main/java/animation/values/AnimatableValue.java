/*
 * A keyframed property that lists its keyframes, reports whether it is static, and builds an
 * animation.
 */
package animation.values;

import keyframes.KeyframeValue;
import app.animation.Keyframe;

import java.util.List;

public interface AnimatableValue<K, A> {

	KeyframeValue<K, A> createAnimatableValue();

	List<Keyframe<K>> getKeyframes();

	boolean isStatic();
}
