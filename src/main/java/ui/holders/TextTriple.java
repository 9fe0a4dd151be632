/*
 * Holds three Text views in a fixed order, each assigned once by the constructor.
 */
package ui.holders;

import be.zaltator.vrtnu.ds.atoms.Text;

public final class TextTriple {

	public final Text first;

	public final Text second;

	public final Text third;

	public TextTriple(Text first,
	                  Text second,
	                  Text third) {

		this.first = first;
		this.second = second;
		this.third = third;
	}
}
