/*
 * Keeps the views of a header: the root ConstraintLayout, a background view, title and subtitle
 * texts, a gradient and an image. All are final and are assigned from the constructor arguments in
 * the same order.
 */
package ui.holders;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import be.zaltator.vrtnu.ds.atoms.Gradient;
import be.zaltator.vrtnu.ds.atoms.Image;
import be.zaltator.vrtnu.ds.atoms.Text;

public final class HeaderViews {

	public final ConstraintLayout root;

	public final View background;

	public final Text title;

	public final Gradient gradient;

	public final Image image;

	public final Text subtitle;

	public HeaderViews(ConstraintLayout root,
	                   View background,
	                   Text title,
	                   Gradient gradient,
	                   Image image,
	                   Text subtitle) {

		this.root = root;
		this.background = background;
		this.title = title;
		this.gradient = gradient;
		this.image = image;
		this.subtitle = subtitle;
	}
}
