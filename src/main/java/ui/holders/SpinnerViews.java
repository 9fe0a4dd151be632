/*
 * Pairs an icon image with a spinner view, both fixed at construction.
 */
package ui.holders;

import android.widget.ImageView;

import be.zaltator.vrtnu.ds.atoms.Spinner;

public final class SpinnerViews {

	public final ImageView icon;

	public final Spinner spinner;

	public SpinnerViews(ImageView icon, Spinner spinner) {
		this.icon = icon;
		this.spinner = spinner;
	}
}
