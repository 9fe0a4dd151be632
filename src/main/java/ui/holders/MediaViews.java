/*
 * Bundles the title, media, meta and subtitle views of a media block for direct field access, each
 * set once by the constructor.
 */
package ui.holders;

import androidx.constraintlayout.widget.ConstraintLayout;

import be.zaltator.vrtnu.ds.atoms.Text;
import be.zaltator.vrtnu.ds.molecules.Media;
import be.zaltator.vrtnu.ds.molecules.Meta;

public final class MediaViews {

	public final Text title;

	public final Media media;

	public final Meta meta;

	public final Text subtitle;

	public MediaViews(ConstraintLayout layout,
	                  Text title,
	                  Media media,
	                  Meta meta,
	                  Text subtitle) {

		this.title = title;
		this.media = media;
		this.meta = meta;
		this.subtitle = subtitle;
	}
}
