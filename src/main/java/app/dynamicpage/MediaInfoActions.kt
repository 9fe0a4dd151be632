/*
 * Shows the action buttons of a media-info component, not centered; any other component type fails
 * the cast.
 */
package app.dynamicpage

import actionbuttons.ActionButtons
import androidx.compose.runtime.Composable
import be.zaltator.vrtnu.data.models.DynamicPageComponent

internal class MediaInfoActions(
    private val component: DynamicPageComponent,
) {
    @Composable
    operator fun invoke() {
        ActionButtons(
            centered = false,
            actionItems = (component as DynamicPageComponent.MediaInfo).data.actionItems,
        )
    }
}
