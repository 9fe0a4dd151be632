/*
 * Shared base for keyframed values whose one untyped field, values, holds different data depending
 * on the constructor and on kind. Subclasses built from an object treat values as a keyframe list,
 * which getKeyframes, isStatic and toString read. The int-only constructor fills it instead: kind
 * 3 gets a bounded ArrayDeque that offer uses as a small pool, and any other kind gets a
 * TokenRefreshContinuation result. Each method casts values to the type it expects, so calling one
 * that does not match the stored data throws ClassCastException.
 */
package animation.values;

import ads.AdSlot;
import ads.FontValue;
import callbacks.UpdateCallback;
import app.animation.Keyframe;
import pool.PooledKey;
import state.DefaultValues;
import state.TokenRefreshContinuation;
import util.Chars;

import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Set;

public abstract class AnimatableValueBase implements AnimatableValue {

	/**
	 * Fixed at construction; it picks how the int-only constructor fills values and whether
	 * toString prints keyframes, which happens only for 0.
	 */
	public final int kind;

	public Object values;

	/**
	 * Sets only kind, so values stays null until it is assigned.
	 */
	public AnimatableValueBase(int kind, boolean unused) {
		this.kind = kind;
	}

	// Pools the key unless 20 are already held.
	public void offer(PooledKey key) {
		// Only valid when values is the ArrayDeque created for kind 3.
		ArrayDeque pool = (ArrayDeque)this.values;
		if (pool.size() < 20) {
			pool.offer(key);
		}
	}

	@Override
	public List getKeyframes() {
		return (List)this.values;
	}

	@Override
	public boolean isStatic() {
		List keyframes = (List)this.values;
		// Static when there are no keyframes, or exactly one whose own isStatic is true; two or
		// more keyframes always count as animated.
		return keyframes.isEmpty() || keyframes.size() == 1 && ((Keyframe)keyframes.get(0)).isStatic();
	}

	public abstract Collection resolveValues(Collection values, AdSlot adSlot);

	public abstract Set resolveValueSet(Collection values, AdSlot adSlot);

	public abstract void setCurrentValue(Object value);

	public abstract void onUpdate(UpdateCallback callback);

	public abstract void clearValues();

	public abstract Object getValue();

	public abstract Object getAnimatedValue();

	public abstract FontValue resolveFont(String name, AdSlot adSlot);

	@Override
	public String toString() {
		// Kind 0 prints its keyframes as values=[...], and an empty list gives an empty string;
		// every other kind falls back to Object.toString.
		switch (this.kind) {
			case 0: {
				StringBuilder valuesStringBuilder = new StringBuilder();
				List keyframes = (List)this.values;
				if (!keyframes.isEmpty()) {
					valuesStringBuilder.append("values=");
					valuesStringBuilder.append(Arrays.toString(keyframes.toArray()));
				}
				return valuesStringBuilder.toString();
			}
			default:
				return super.toString();
		}
	}

	/**
	 * Stores the given object as values directly; the subclasses pass their keyframe list through
	 * here.
	 */
	public AnimatableValueBase(Object values, int kind) {
		this.kind = kind;
		this.values = values;
	}

	public AnimatableValueBase(int kind) {
		this.kind = kind;
		switch (kind) {
			case 3: {
				// Reading the table makes sure Chars is initialised.
				char[] table = Chars.TABLE;
				// The initial capacity of 20 is the same limit that offer enforces.
				this.values = new ArrayDeque<>(20);
				return;
			}
			default:
				// Every kind other than 3 gets a value built from Boolean.FALSE and
				// DefaultValues.DEFAULT.
				this.values = TokenRefreshContinuation.create(Boolean.FALSE, DefaultValues.DEFAULT);
				return;
		}
	}
}
