package ui.holders

import android.widget.LinearLayout
import be.zaltator.vrtnu.ds.atoms.Spinner
import androidx.constraintlayout.widget.ConstraintLayout
import be.zaltator.vrtnu.ds.atoms.Icon
import be.zaltator.vrtnu.ds.atoms.Image
import be.zaltator.vrtnu.ds.atoms.Text

/**
 * The views of view_molecule_profile_tile that the profile tile binds: the root layout, the
 * small avatar, the large and small icon, image and initial, the loading spinner and the label.
 */
class ProfileTileViews(
    val layout: LinearLayout,
    val avatar: ConstraintLayout,
    val icon: Icon,
    val image: Image,
    val smallIcon: Icon,
    val smallImage: Image,
    val smallInitial: Text,
    val spinner: Spinner,
    val initial: Text,
    val label: Text,
)
