package bindings

import android.view.View
import android.widget.FrameLayout
import be.zaltator.vrtnu.ds.atoms.Icon
import be.zaltator.vrtnu.ds.atoms.Image
import be.zaltator.vrtnu.ds.atoms.Text

/**
 * The views of view_molecule_postertile that the poster tile binds.
 */
class PosterViews(
    val root: FrameLayout,
    val editBg: View,
    val editIcon: Icon,
    val image: Image,
    val title: Text,
)
