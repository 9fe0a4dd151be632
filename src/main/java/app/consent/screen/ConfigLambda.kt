/*
 * Implements one function type whose effect depends on the kind given at construction, so a single
 * class can act as a semantics block, a Koin module setup or a navigation argument setup.
 */
package app.consent.screen

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.role
import androidx.navigation.NavArgumentBuilder
import epg.EpgViewModel
import org.koin.core.module.Module
import app.repository.EpgPageRepository

// Several small lambdas sharing one class, selected by kind
class ConfigLambda(private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> value as SemanticsPropertyReceiver
            1 -> value as Float
            2 -> value as SemanticsPropertyReceiver
            3 -> {
                val module = value as Module
                // single keeps one shared repository instance, while factory builds a new view
                // model on each request; both take their constructor argument from get().
                module.single<EpgPageRepository> { EpgPageRepository(get()) }
                module.factory<EpgViewModel> { EpgViewModel(get()) }
            }
            4 -> {
                val navArgument = value as NavArgumentBuilder
                navArgument.defaultValue = "/vrtmax/tv-gids/"
            }
            else -> {
                // Any kind other than 0 to 4 lands here and marks the node as a tab.
                val semantics = value as SemanticsPropertyReceiver
                semantics.role = Role.Tab
            }
        }
    }
}
