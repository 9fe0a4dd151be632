/*
 * Builds a video tile: a container with click and long-click handling wraps a column holding the
 * media card and a title row, which ends in an options chip when allowed. Availability, EPG mode
 * and whether options show are derived once from the item and the artwork variant. In EPG mode a
 * CenterVisibilityUpdater, given the screen width and the scaleDown state, is attached through
 * onGloballyPositioned. A LaunchedEffect keyed on scaleDown calls AnimateTileWidth, which sets
 * expandProgress to 1f or 0.875f, and animateFloatAsState tweens the tile's scale toward that
 * value. Outside EPG mode neither the callback nor the scale is attached.
 */
package app.compose3

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import listing.PanelGradientHolder.LocalDefaults
import design.ThemeColors
import app.compose.screens.UiItem
import app.media3.MediaCard
import app.model.item.ArtworkVariant
import app.model.item.PlayState
import modifiers.scale
import app.ui.utils.LeanbackUtils

/**
 * A video tile: image card, title row and an optional options chip inside a [ContentTileContainer].
 * In the EPG variant the tile is scaled depending on its position on screen.
 */
@androidx.compose.runtime.Composable
fun VerticalVideoTile(
    config: UiItem.Video,
    modifier: Modifier = Modifier
) {
    val data = config.data
    // The artwork variant is read from the LocalDefaults composition local, so the same item only
    // renders as EPG under an EPG provider.
    val variant = LocalDefaults.current
    // available is nullable, so null counts as unavailable just like false; only an explicit true
    // makes the tile available.
    val unavailableOverlay = data.available != true
    // EPG mode needs both the EPG artwork variant and the item's own EPG flag; either one alone
    // gives the standard tile.
    val epgMode = variant == ArtworkVariant.EPG && data.isEpgVariant
    val optionsClickable = !epgMode && !unavailableOverlay

    // The options chip is only offered for clickable tiles and never on leanback devices.
    val optionsClick = data.actions.onOptionsClick?.takeIf { optionsClickable }
    // optionsClick is non-null only for non-EPG, available items that have an options action.
    val showOptions = optionsClick != null && !LeanbackUtils.isLeanbackDevice()

    // Scale animation for the EPG variant. The flag is updated from the tile's global position,
    // which is observed via `onGloballyPositioned`.
    val scaleDown = remember { mutableStateOf(false) }
    // Starts at 1f, full size; in EPG mode AnimateTileWidth sets 0.875f while scaleDown is false.
    val expandProgress = remember { mutableFloatStateOf(1f) }
    // Each new target starts a 500 ms tween from the current animated value, e.g. from 1f down to
    // 0.875f when scaleDown turns false.
    val animatedProgress by androidx.compose.animation.core.animateFloatAsState(
        targetValue = expandProgress.floatValue,
        animationSpec = androidx.compose.animation.core.tween(durationMillis = 500, delayMillis = 0)
    )
    // Reading the flag here subscribes this composition to it and keys the effect below, so every
    // flip restarts the effect.
    val _scaleDown = scaleDown.value
    // Also runs on first composition; because scaleDown starts false, an EPG tile is set to 0.875f
    // at once, while outside EPG mode AnimateTileWidth returns without touching expandProgress.
    androidx.compose.runtime.LaunchedEffect(_scaleDown) {
        AnimateTileWidth(
            epgMode,
            scaleDown,
            expandProgress
        )
    }

    val configuration = androidx.compose.ui.platform.LocalConfiguration.current
    // Converts dp to pixels with the current density, e.g. 400 dp at density 2.5 gives 1000 px,
    // the same units as layout coordinates.
    val screenWidthPx = with(LocalDensity.current) { configuration.screenWidthDp.dp.toPx() }

    // No play state on leanback devices, for the active EPG tile, or when the tile has no click action.
    val disableLeanbackAnimations = LeanbackUtils.isLeanbackDevice()
    // && binds tighter than ||, so the play state is dropped when any of the three conditions
    // holds; an active non-EPG tile with a click action on a non-leanback device keeps
    // config.playOrPause.
    val overallProgress: PlayState? = if (disableLeanbackAnimations || epgMode && config.isActive == true || data.actions.onClick == null) null else config.playOrPause

    ContentTileContainer(
        modifier = when {
            // Only EPG tiles get the position callback and the scaling; other tiles pass the
            // caller's modifier through unchanged.
            epgMode -> modifier
                .onGloballyPositioned(
                    remember(screenWidthPx) {
                        // Remembered across recompositions and rebuilt only when the screen width
                        // in pixels changes.
                        CenterVisibilityUpdater(
                            width = screenWidthPx,
                            visibleState = scaleDown
                        )
                    }
                )
                .scale(animatedProgress, animatedProgress)
            else -> modifier
        },
        unavailable = unavailableOverlay,
        isActive = config.isActive,
        isHighlighted = config.isHighlighted,
        onClick = { data.actions.onClick?.invoke(data) },
        onLongClick = { config.data.actions.onOptionsClick?.invoke(config.data) }
    ) {
        Column {
            // Media image area
            MediaCard(
                modifier = Modifier
                    .fillMaxWidth()
                    .semantics { contentDescription = config.contentLabel },
                selected = config.isActive == true && data.available == true,
                progress = data.progress,
                title = data.imageUrl,
                tags = data.labelMeta,
                expanded = !epgMode,
                state = overallProgress,
            )

            // Bottom row: title and meta data, followed by the options chip
            Row(
                modifier = Modifier
                    .height(IntrinsicSize.Min)
                    .then(
                        if (!LeanbackUtils.isLeanbackDevice()) {
                            // Outside leanback the whole title row opens the options, enabled only
                            // for available items with an options action; this holds in EPG mode
                            // too.
                            Modifier.clickable(
                                enabled = data.actions.onOptionsClick != null && !unavailableOverlay,
                                onClick = { data.actions.onOptionsClick?.invoke(data) }
                            )
                        } else {
                            // On leanback devices the row has no click handling; the container's
                            // long click still invokes the options action.
                            Modifier
                        }
                    )
                    .padding(
                        start = ThemeColors.dimensions().tileHorizontalPadding,
                        top = ThemeColors.dimensions().titleTopPadding,
                        end = ThemeColors.dimensions().tileHorizontalPadding,
                        bottom = 0.dp
                    )
                    .semantics(mergeDescendants = true) {},
            ) {
                // Two lines when top meta data is shown, three otherwise.
                val nameMax = if (data.metaDataTop.isNotEmpty()) 2 else 3
                // Only nameMaxLines follows nameMax; titleMaxLines stays fixed at 3.
                ContentTitle(
                    modifier = Modifier.weight(1f),
                    metaDataTop = data.metaDataTop,
                    title = data.title,
                    titleMaxLines = 3,
                    titleAddOn = data.titleAddOn,
                    nameMaxLines = nameMax,
                    available = data.available,
                    isActive = config.isActive,
                    label = config.contentLabel,
                    textTheme = config.textTheme
                )

                // Options chip after the title
                if (showOptions) {
                    // The spacer sits inside the same condition, so no gap remains when the chip
                    // is hidden.
                    Spacer(Modifier.width(ThemeColors.dimensions().optionsSpacing))
                    ActionsRow {
                        // unavailableOverlay becomes the chip's selected state; since showOptions
                        // requires an available item, it is always false whenever the chip is
                        // drawn.
                        TileOptionsContent(config, unavailableOverlay)
                    }
                }
            }
        }
    }
}
