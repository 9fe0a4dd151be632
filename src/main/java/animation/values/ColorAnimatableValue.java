/*
 * A color property whose stored keyframe list goes into a new ColorKeyframeValue on each
 * createAnimatableValue call.
 */
package animation.values;

import java.util.List;

public final class ColorAnimatableValue extends AnimatableValueBase {

	@Override
	public final keyframes.KeyframeValue<model.ColorData, model.ColorData> createAnimatableValue() {
		return new keyframes.ColorKeyframeValue((List)this.values);
	}

	public ColorAnimatableValue(Object colors, int flags) {
		super(colors, flags);
	}
}
