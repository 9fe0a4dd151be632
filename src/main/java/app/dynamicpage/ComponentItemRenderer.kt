/*
 * Adds a single lazy list item that draws the button content for one page component, passing the
 * global actions along.
 */
package app.dynamicpage

import androidx.compose.foundation.lazy.LazyListScope
import app.common.GlobalActions
import be.zaltator.vrtnu.data.models.DynamicPageComponent

internal class ComponentItemRenderer(
    private val component: DynamicPageComponent,
    private val actions: GlobalActions,
) : (LazyListScope) -> Unit {
    override fun invoke(
        p1: LazyListScope,
    ) {
        p1.item {
            ButtonItemContent(component, actions).invoke(this)
        }
    }
}
