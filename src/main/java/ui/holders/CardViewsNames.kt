package ui.holders

import android.widget.ImageView
import android.widget.LinearLayout

// The names Media reads the media tile's views by. CardViews takes them in the layout's order:
// bottom cutout 1, bottom cutout 2, cutout background, icon container.

/** The first bottom cutout image (molecule_media_bottom_cutout1). */
val CardViews.arrowDown: ImageView get() = firstIcon

/** The second bottom cutout image (molecule_media_bottom_cutout2). */
val CardViews.arrowUp: ImageView get() = secondIcon

/** The cutout background image (molecule_media_bottom_cutout_background). */
val CardViews.arrowDownPlayButton: ImageView get() = thirdIcon

/** The container of the icons (molecule_media_icon_container). */
val CardViews.icons: LinearLayout get() = footer
