/*
 * Serves two roles chosen by variant: it builds the cast route controller from the application
 * context and a scoped GlobalActions, or it forms a key for a tile within a list.
 */
package app.main2

import app.common.GlobalActions
import app.compose.screens.ContentItem
import be.zaltator.vrtnu.app.ui.main.MainApplication
import cast.CastRouteController
import listing.ListSettings
import org.koin.core.scope.Scope

internal class ContextDefinitions(private val owner: Any, private val variant: Int) :
    Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (variant) {
            0 -> {
                val scope = p1 as Scope
                CastRouteController(
                    (owner as MainApplication).applicationContext,
                    scope.get<GlobalActions>(),
                )
            }
            else -> {
                // The value is only cast, so a non-Int argument throws, but it never enters the
                // key; for example, list "a" and tile "7" give "a-7".
                p1 as Int
                val tile = p2 as ContentItem
                // Item key: list id and tile id joined by a dash
                "${(owner as ListSettings).id}-${tile.id}"
            }
        }
    }
}
