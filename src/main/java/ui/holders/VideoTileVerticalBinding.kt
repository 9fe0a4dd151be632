package ui.holders

import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import be.zaltator.vrtnu.ds.atoms.Text
import be.zaltator.vrtnu.ds.molecules.Media
import be.zaltator.vrtnu.ds.molecules.Meta

/**
 * The views of view_molecule_videotile_vertical that the vertical video tile binds.
 */
class VideoTileVerticalBinding(
    val root: ConstraintLayout,
    val content: LinearLayout,
    val description: Text,
    val media: Media,
    val meta: Meta,
    val title: Text,
)
