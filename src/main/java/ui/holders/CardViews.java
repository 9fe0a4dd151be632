/*
 * Groups the views of one card so they can be read as fields once looked up: a container, three
 * image icons, an Icon, a footer row, an Image, a Logo and a ProgressBar. Each field is final and
 * is assigned once from the constructor argument of the same name.
 */
package ui.holders;

import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import be.zaltator.vrtnu.ds.atoms.Icon;
import be.zaltator.vrtnu.ds.atoms.Image;
import be.zaltator.vrtnu.ds.atoms.Logo;
import be.zaltator.vrtnu.ds.atoms.ProgressBar;

public final class CardViews {

	public final LinearLayout container;

	public final ImageView firstIcon;

	public final ImageView secondIcon;

	public final ImageView thirdIcon;

	public final Icon icon;

	public final LinearLayout footer;

	public final Image image;

	public final Logo logo;

	public final ProgressBar progressBar;

	public CardViews(LinearLayout container,
	                 ConstraintLayout body,
	                 ImageView firstIcon,
	                 ImageView secondIcon,
	                 ImageView thirdIcon,
	                 Icon icon,
	                 LinearLayout footer,
	                 Image image,
	                 Logo logo,
	                 ProgressBar progressBar) {

		this.container = container;
		this.firstIcon = firstIcon;
		this.secondIcon = secondIcon;
		this.thirdIcon = thirdIcon;
		this.icon = icon;
		this.footer = footer;
		this.image = image;
		this.logo = logo;
		this.progressBar = progressBar;
	}
}
