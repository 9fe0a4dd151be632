/*
 * A kind-selected function object that also carries one captured value, cast differently per kind.
 * Kind 0 sets a content description from a program header, and 1 applies semantics from a pill
 * config. Kind 2 registers game dependencies in a Koin module using the captured application, and
 * other kinds hand the argument to the captured builder.
 */
package app.ui.card

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.disabled
import androidx.compose.ui.semantics.role
import app.button.PillConfig
import app.game.GameViewModel
import app.model.item.ProgramHeader2
import app.repository.GameRepository
import app.ui.main.MainApplication
import org.koin.core.module.Module

class ModuleLambda(
    val captured: Any?,
    val kind: Int,
) :
    (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            val scope = p1 as SemanticsPropertyReceiver
            scope.contentDescription = (captured as ProgramHeader2).accessibilityTitle
            Unit
        }
        // The role is set only for clickable pills, as a dropdown when the pill has options; the
        // accessibility label is used only when the visible text is blank and the label itself is
        // non-blank.
        1 -> {
            val scope = p1 as SemanticsPropertyReceiver
            val config = captured as PillConfig
            if (config.onClick != null) {
                scope.role = if (config.hasOptions) Role.DropdownList else Role.Button
            }
            if (config.text.isBlank()) {
                val label = config.accessibilityLabel
                if (label != null && !label.isBlank()) {
                    scope.contentDescription = label
                }
            }
            if (config.disabled) {
                scope.disabled()
            }
            Unit
        }
        // The repository is one shared instance, while each request for GameViewModel builds a new
        // one with the captured application.
        2 -> {
            val module = p1 as Module
            module.single { GameRepository() }
            val application = captured as MainApplication
            module.factory { GameViewModel(application) }
            Unit
        }
        else -> {
            val node = p1 as xw.k_2
            val builder = captured as yw.e_2
            builder.X(bv.w_2.V(builder.a), node)
            Unit
        }
    }
}
