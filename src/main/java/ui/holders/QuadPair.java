/*
 * Fixed holder for four untyped values, with no type checks on any of them.
 */
package ui.holders;

public final class QuadPair {

	public final Object first;

	public final Object second;

	public final Object third;

	public final Object fourth;

	public QuadPair(Object first, Object second, Object third, Object fourth) {
		this.first = first;
		this.second = second;
		this.third = third;
		this.fourth = fourth;
	}
}
