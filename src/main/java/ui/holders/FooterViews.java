/*
 * Holds the views of a footer block, all final and set once by the constructor: an announcement, a
 * headline, an image, a description, a meta row and a caption, in the order the constructor takes
 * them.
 */
package ui.holders;

import be.zaltator.vrtnu.ds.atoms.Announcement;
import be.zaltator.vrtnu.ds.atoms.Image;
import be.zaltator.vrtnu.ds.atoms.Text;
import be.zaltator.vrtnu.ds.molecules.Meta;

public final class FooterViews {

	public final Announcement announcement;

	public final Text headline;

	public final Image image;

	public final Text description;

	public final Meta meta;

	public final Text caption;

	public FooterViews(Announcement announcement,
	                   Text headline,
	                   Image image,
	                   Text description,
	                   Meta meta,
	                   Text caption) {

		this.announcement = announcement;
		this.headline = headline;
		this.image = image;
		this.description = description;
		this.meta = meta;
		this.caption = caption;
	}
}
