package app.dynamicpage

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.brush.IconSource
import app.button.VnuButton
import app.common.GlobalActions
import app.model.Placement
import be.zaltator.vrtnu.data.models.DynamicPageComponent

/**
 * The list item of a Button component: one button at the content's start, its icon on the side its
 * iconPosition names; a click goes to [actions]. The component must be a Button or the cast throws.
 */
internal class ButtonItemContent(
    private val component: DynamicPageComponent,
    private val actions: GlobalActions,
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(itemScope: LazyItemScope) {
        val button = component as DynamicPageComponent.Button
        val action = button.data
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = horizontalContentPadding())
        ) {
            VnuButton(
                title = action.title,
                iconLeft = if (action.iconPosition == Placement.LEFT) action.icon?.let { IconSource.KeyIcon(it) } else null,
                iconRight = if (action.iconPosition == Placement.RIGHT) action.icon?.let { IconSource.KeyIcon(it) } else null,
                variant = toButtonVariant(action.mode),
                onClick = { actions.onComponentClick(button) }
            )
        }
    }
}
