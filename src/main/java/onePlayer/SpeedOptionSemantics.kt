/*
 * Sets one speed row's accessibility semantics: a button role, a spoken label built from the raw
 * float, and a selected state when it equals the current speed.
 */
package onePlayer

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.stateDescription

class SpeedOptionSemantics(private val speed: Float, private val viewModel: OnePlayerViewModel) :
    Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(scope: SemanticsPropertyReceiver) {
        scope.role = Role.Button
        // Uses float string interpolation, so 1.0f reads as "Snelheid 1.0", without the x of the
        // row's text.
        scope.contentDescription = "Snelheid $speed"
        if (speed == viewModel.playbackSpeed) {
            scope.stateDescription = "Geselecteerd,"
        }
    }
}
