/*
 * Holds the animatable properties of one layer: a transform of type d5_2, a PointF position, a
 * shape value, a rotation, an opacity, and float values for scale, anchor and start and end
 * opacity. The nine-argument constructor sets them all once as public final fields, and the
 * no-argument one leaves every field null. As a ContentFactory it is asked for a ContentNode given
 * a d0_2 and a ProgressInfo, and here that request yields null, so callers of createContent must
 * handle a null node.
 */
package animation.values;

import android.graphics.PointF;

import androidx.media3.session.d5_2;

import com.airbnb.lottie.d0_2;

import content.ContentNode;
import layer.ProgressInfo;
import model.ContentFactory;

public final class AnimatableLayerContent implements ContentFactory {

	public final d5_2 transform;

	public final AnimatableValue<PointF, PointF> position;

	public final ShapeAnimatableValue shape;

	public final FloatAnimatableValue rotation;

	public final OpacityAnimatableValue opacity;

	public final FloatAnimatableValue scale;

	public final FloatAnimatableValue anchor;

	public final FloatAnimatableValue startOpacity;

	public final FloatAnimatableValue endOpacity;

	public AnimatableLayerContent() {
		// Chains to the full constructor, so every field starts as null and readers must check
		// before use.
		this(null, null, null, null, null, null, null, null, null);
	}

	@Override
	public final ContentNode createContent(d0_2 drawable, ProgressInfo info) {
		return null;
	}

	/**
	 * Each argument is stored as given, with no null checks, so the caller's objects are shared
	 * with this instance.
	 */
	public AnimatableLayerContent(d5_2 transform,
	                              AnimatableValue<PointF, PointF> position,
	                              ShapeAnimatableValue shape,
	                              FloatAnimatableValue rotation,
	                              OpacityAnimatableValue opacity,
	                              FloatAnimatableValue scale,
	                              FloatAnimatableValue anchor,
	                              FloatAnimatableValue startOpacity,
	                              FloatAnimatableValue endOpacity) {
		this.transform = transform;
		this.position = position;
		this.shape = shape;
		this.rotation = rotation;
		this.opacity = opacity;
		this.scale = scale;
		this.anchor = anchor;
		this.startOpacity = startOpacity;
		this.endOpacity = endOpacity;
	}
}
