/*
 * Pairs a row's LinearLayout with its Text view.
 */
package ui.holders;

import android.widget.LinearLayout;

import be.zaltator.vrtnu.ds.atoms.Text;

public final class RowViews {

	public final LinearLayout layout;

	public final Text text;

	public RowViews(LinearLayout layout, Text text) {
		this.layout = layout;
		this.text = text;
	}
}
