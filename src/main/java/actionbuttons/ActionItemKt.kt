/*
 * Renders one ActionItem as a VnuButton, choosing its label, active state, icon and badge by the
 * kind of action. renderActionItem reads the favorite, notification and finish flows of
 * ActionButtonsState. For the matching actions, any non-null value from those flows overrides the
 * item's own title, active flag and icon. renderActionButton then turns the resolved values into
 * width, alignment, variant and item state. Each button reports clicks with the original
 * ActionItem, and action kinds outside the handled ones render nothing.
 */
package actionbuttons

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import be.zaltator.vrtnu.data.models.Action
import be.zaltator.vrtnu.data.models.ActionItem
import be.zaltator.vrtnu.data.models.Button
import app.brush.IconSource
import app.brush.toIconSource
import app.model.item.ThemeMode
import app.theme.DarkTheme
import app.ui.utils.ButtonLocals
import app.button.ButtonVariant
import app.button.ItemState
import app.button.NavSection
import app.button.VnuButton
import androidx.compose.foundation.layout.Arrangement as ArrangementSpec
import app.navigation.toDesignIcon
import app.model.Brand
import app.model.Placement

/**
 * All three flows are collected on every composition, whatever the action, so a change in any of
 * them recomposes this button.
 */
@Composable
fun renderActionItem(
    modifier: Modifier?,
    actionItem: ActionItem,
    accessibilityLabel: String,
    showBadge: Boolean,
    textTheme: ThemeMode,
    fullWidth: Boolean,
    state: ActionButtonsState,
    onClick: (ActionItem) -> Unit
) {
    // Only used to decide whether a badge may be shown; under DarkTheme no badge is ever set.
    val theme = ButtonLocals.current
    val favorite = state.favorite.collectAsState().value
    val notifications = state.receiveNotifications.collectAsState().value
    val finish = state.finish.collectAsState().value
    val action = actionItem.action
    val title = actionItem.title
    val active = actionItem.active
    val icon = actionItem.icon
    // Coloured by the item's own active flag; the Favorite, ReceiveNotifications and Finish
    // branches rebuild the icon from their overridden active value instead.
    val iconSource = icon?.let { it.toDesignIcon().toIconSource(active) }
    // A null icon yields false, so the icon position falls back to the right side.
    val isLeft = icon?.position == Placement.LEFT
    val mode = actionItem.mode
    val theme1 = actionItem.themeOverride
    when (action) {
        is Action.Link, is Action.None, is Action.ClientDriven -> renderActionButton(
            modifier,
            title,
            active,
            accessibilityLabel,
            null,
            iconSource,
            isLeft,
            null,
            showBadge,
            fullWidth,
            mode,
            theme1,
            textTheme,
        ) { onClick(actionItem) }

        is Action.Favorite -> {
            // A null favorite state leaves the item's static values in place.
            val isActive = favorite?.active ?: active
            // For example, showBadge true under a non-dark theme gives MY_LIST; showBadge false,
            // or any DarkTheme, gives no badge.
            val bottomNav = if (showBadge && theme !is DarkTheme) NavSection.MY_LIST else null
            val title1 = favorite?.title ?: title
            // The icon is dropped whenever a badge is set; otherwise the favorite state's icon
            // wins over the item's and is coloured by isActive.
            val iconSource1 =
                if (bottomNav == null) (favorite?.icon ?: icon)?.let { it.toDesignIcon().toIconSource(isActive) } else null
            renderActionButton(
                modifier,
                title1,
                isActive,
                accessibilityLabel,
                if (isActive) "Actief" else "Niet actief",
                iconSource1,
                isLeft,
                bottomNav,
                showBadge,
                fullWidth,
                mode,
                theme1,
                textTheme,
            ) { onClick(actionItem) }
        }

        is Action.ReceiveNotifications -> {
            // Same resolution as the favorite branch, but the badge section is NOTIFICATION.
            val notificationBadge = notifications
            val isActive = notificationBadge?.active ?: active
            val bottomNav = if (showBadge && theme !is DarkTheme) NavSection.NOTIFICATION else null
            val title1 = notificationBadge?.title ?: title
            val iconSource1 =
                if (bottomNav == null) (notificationBadge?.icon ?: icon)?.let { it.toDesignIcon().toIconSource(isActive) } else null
            renderActionButton(
                modifier,
                title1,
                isActive,
                accessibilityLabel,
                if (isActive) "Actief" else "Niet actief",
                iconSource1,
                isLeft,
                bottomNav,
                showBadge,
                fullWidth,
                mode,
                theme1,
                textTheme,
            ) { onClick(actionItem) }
        }

        is Action.Search, is Action.Share, is Action.Download -> renderActionButton(
            modifier,
            title,
            active,
            accessibilityLabel,
            null,
            iconSource,
            isLeft,
            null,
            showBadge,
            fullWidth,
            mode,
            theme1,
            textTheme,
        ) { onClick(actionItem) }

        is Action.Finish -> {
            // Finish never gets a badge, so its icon is kept whatever showBadge is.
            val isActive = finish?.active ?: active
            renderActionButton(
                modifier,
                finish?.title ?: title,
                isActive,
                accessibilityLabel,
                if (isActive) "Actief" else "Niet actief",
                (finish?.icon ?: icon)?.let { it.toDesignIcon().toIconSource(isActive) },
                isLeft,
                null,
                showBadge,
                fullWidth,
                mode,
                theme1,
                textTheme,
            ) { onClick(actionItem) }
        }

        is Action.ListDelete -> renderActionButton(
            modifier,
            title,
            active,
            accessibilityLabel,
            null,
            iconSource,
            isLeft,
            null,
            showBadge,
            fullWidth,
            mode,
            theme1,
            textTheme,
        ) { onClick(actionItem) }

        else -> {}
    }
}

/**
 * The showBadge flag arrives here as secondary and also steers alignment.
 */
@Composable
internal fun renderActionButton(
    modifier: Modifier?,
    label: String?,
    active: Boolean,
    accessibilityLabel: String,
    statusText: String?,
    icon: IconSource?,
    iconOnLeft: Boolean,
    badge: NavSection?,
    secondary: Boolean,
    fullWidth: Boolean,
    mode: Button.Mode?,
    theme: Brand?,
    textTheme: ThemeMode,
    onClick: () -> Unit
) {
    // Only labelled buttons stretch, so an icon-only button keeps its natural width even when
    // fullWidth is true.
    val modifiers = if (label != null && fullWidth) {
        (modifier ?: Modifier).then(Modifier.fillMaxWidth())
    } else {
        (modifier ?: Modifier).then(Modifier)
    }
    // Start is used only for a non-secondary, non-full-width button; for example, secondary false
    // with fullWidth true gives End.
    val alignment = if (!secondary && !fullWidth) ArrangementSpec.Start else ArrangementSpec.End
    // Either KETNET brand forces KIDS and ignores mode; any other brand or a null theme maps mode
    // instead.
    val variant = if (theme == Brand.KETNET || theme == Brand.KETNET_JUNIOR) {
        ButtonVariant.KIDS
    } else {
        mode.toButtonVariant()
    }
    val state = if (active) ItemState.ACTIVE else ItemState.DEFAULT
    // The single icon goes to exactly one side, leaving the other side null.
    VnuButton(
        label = label,
        theme = textTheme,
        badge = badge,
        iconLeft = if (iconOnLeft) icon else null,
        iconRight = if (!iconOnLeft) icon else null,
        variant = variant,
        state = state,
        modifier = modifiers,
        statusText = statusText,
        accessibilityLabel = accessibilityLabel,
        alignment = alignment,
        onClick = onClick
    )
}
