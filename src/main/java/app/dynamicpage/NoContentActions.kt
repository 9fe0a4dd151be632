/*
 * Shows the centered action buttons of a no-content component; any other component type fails the
 * cast.
 */
package app.dynamicpage

import actionbuttons.ActionButtons
import androidx.compose.runtime.Composable
import be.zaltator.vrtnu.data.models.DynamicPageComponent

internal class NoContentActions(
    private val component: DynamicPageComponent,
) {
    @Composable
    operator fun invoke() {
        ActionButtons(
            centered = true,
            actionItems = (component as DynamicPageComponent.NoContent).data.actionItems,
        )
    }
}
