/*
 * Holds four untyped values. The typed getters cast the second, third and fourth to Action, so
 * each of those must be an Action or null, or its getter throws ClassCastException.
 */
package ui.holders;

import actions.Action;

public final class QuadBindings {

	public final Object first;

	public final Object second;

	public final Object third;

	public final Object fourth;

	public QuadBindings(Object first, Object second,
	                    Object third, Object fourth) {

		this.first = first;
		this.second = second;
		this.third = third;
		this.fourth = fourth;
	}

	public final Object getFirst() {
		return this.first;
	}

	public final Action getSecond() {
		return (Action) this.second;
	}

	public final Action getThird() {
		return (Action) this.third;
	}

	public final Action getFourth() {
		return (Action) this.fourth;
	}
}
