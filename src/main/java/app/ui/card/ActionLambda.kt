/*
 * One function object whose behavior is picked by kind. Each branch casts its argument to the type
 * that branch expects, then configures or maps it. Kind 0 tunes a graphics layer, 1 adds three
 * placeholder list items, 3 maps EPG page data to channel navigation, and every other value except
 * 2 and 4 marks semantics as a button. Kinds 2 and 4 do nothing.
 */
package app.ui.card

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.role
import app.compose.lambda.PlaceholderItemLambdas
import app.mapper.StaticTileListMapper
import app.queries.EpgPageChannelNavigationQuery

class ActionLambda(
    val kind: Int,
) :
    (Any?) -> Any? {
    /**
     * An argument of the wrong type for the kind throws a ClassCastException at the cast.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            val scope = p1 as GraphicsLayerScope
            // Forces an offscreen layer so a blend-mode mask only affects this layer's content.
            scope.alpha = 0.99f
            Unit
        }
        1 -> {
            val scope = p1 as LazyListScope
            scope.item(content = PlaceholderItemLambdas.loadingItem)
            scope.item(content = PlaceholderItemLambdas.placeholderItem)
            scope.item(content = PlaceholderItemLambdas.loadingItemWide)
            Unit
        }
        2 -> Unit
        3 -> {
            val data = p1 as EpgPageChannelNavigationQuery.Data
            // Yields null when any link in the page chain or the tile list is missing; the mapper
            // runs only on a non-null list.
            data.page?.onIPage?.onElectronicProgramGuidePage?.channelNavigation?.staticTileList?.let(
                StaticTileListMapper::toEpgChannelNavigation)
        }
        4 -> Unit
        else -> {
            val scope = p1 as SemanticsPropertyReceiver
            scope.role = Role.Button
            Unit
        }
    }
}
