/*
 * Packs two unrelated callbacks into one Function1 object and picks the behaviour by an integer
 * kind. Kind 0 is a nullable string consumer, and any other kind is a navigation-options block.
 */
package app.compose.screens

import androidx.navigation.NavController
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavOptionsBuilder

class CallbackAdapter(
    @JvmField val apply: Any?,
    @JvmField val applyKind: Int,
) : Function1<Any, Unit> {
    // Kind 0 forwards a text value; any other kind pops back to the graph's start destination.
    override fun invoke(p1: Any) {
        when (applyKind) {
            0 -> {
                // Any other argument type throws ClassCastException here.
                p1 as String
                val block = apply as ((String) -> Unit)?
                block?.invoke(p1)
            }

            else -> {
                p1 as NavOptionsBuilder
                // inclusive also removes the start destination itself, so the target becomes the
                // new root.
                p1.popUpTo((apply as NavController).graph.findStartDestination().id) {
                    inclusive = true
                }
            }
        }
    }
}
