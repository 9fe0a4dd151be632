/*
 * Converts a nullable GraphQL action item into the app's ActionItem model, or null when the input
 * is null or its action cannot be mapped. The extension does the mapping, and the @JvmName
 * function forwards to it for plain calls.
 */
package app.mapper

import app.components.ActionItemMode
import app.graphql.ActionItem2
import be.zaltator.vrtnu.data.models.ActionItem
import be.zaltator.vrtnu.data.models.Button

internal object ActionItemMapper {
    fun ActionItem2?.toActionItem(): ActionItem? =
        this?.let {

            // When ActionMapper returns null, the whole item maps to null rather than to an item
            // with no action.
            val action = ActionMapper.toAction(it.action?.action) ?: return null

            ActionItem(
                objectId = it.objectId,
                title = it.title ?: "",
                accessibilityLabel = it.accessibilityLabel,
                active = it.active,
                icon = (it.icons?.firstOrNull()?.icon)?.let { IconMapper.toIcon(it) },
                mode = when (it.mode) {
                    // A null or unlisted mode falls back to SECONDARY.
                    ActionItemMode.secondary -> Button.Mode.SECONDARY
                    ActionItemMode.primary -> Button.Mode.PRIMARY
                    ActionItemMode.transparent -> Button.Mode.TRANSPARENT
                    else -> Button.Mode.SECONDARY
                },
                action = action,
                themeOverride = it.themeOverride?.toBrand()
            )
        }

    /**
     * The plain-call form of the mapper above, as BannerMapper calls it.
     */
    @JvmName("mapActionItem")
    fun toActionItem(actionItem: ActionItem2?): ActionItem? = actionItem.toActionItem()
}
