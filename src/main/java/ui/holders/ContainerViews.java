/*
 * Holds the header, body and footer layouts of one container, all set once by the constructor.
 */
package ui.holders;

import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ContainerViews {

	public final LinearLayout header;

	public final ConstraintLayout body;

	public final LinearLayout footer;

	public ContainerViews(LinearLayout header, ConstraintLayout body, LinearLayout footer) {
		this.header = header;
		this.body = body;
		this.footer = footer;
	}
}
