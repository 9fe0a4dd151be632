/*
 * Renders an audio episode tile: renderTile places a media card beside title text inside a
 * clickable container, adds a Footer when bottom metadata is present and adds a trailing action
 * slot when an options handler exists. Footer lays out up to three items in a row, each under its
 * own condition: a looping wave animation, a progress bar and the metadata list. renderLoading
 * builds that wave animation and tints its bars from the theme colors.
 */
package app.compose3

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.button.ProgressIndicator
import app.media3.MediaCard
import app.model.item.PlayState
import app.theme.ThemeColors
import app.theme.ThemeDimens
import app.ui.utils.LocalColors
import app.ui.utils.LocalDimens
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.airbnb.lottie.compose.rememberLottieDynamicProperties
import com.airbnb.lottie.compose.rememberLottieDynamicProperty
import app.compose.screens.MetaItemList
import app.ui.StatusTextFormatter
import app.compose.screens.UiItem
import resources.ImageResources

@Composable
fun renderTile(config: UiItem.AudioEpisode, modifier: Modifier = Modifier) {
    val data = config.data
    // Text keeps room at its end for the trailing action
    val hasTrailing = data.actions.onOptionsClick != null

    VnuContentTileContainer(
        modifier = modifier,
        isActive = data.isActive,
        onImpression = { data.trackImpression() },
        onClick = { config.onClick() },
    ) {
        Row {

            Column(modifier = Modifier.weight(1f)) {
                // Merging descendants makes accessibility read this row as one node labelled by
                // config.subtitle(); the media card's own description is set to empty below so it
                // adds nothing to that merged label.
                Row(modifier = Modifier.semantics(mergeDescendants = true) {
                    contentDescription = config.subtitle()
                }) {
                    MediaCard(
                        selected = data.isActive,
                        state = config.playState,
                        modifier = Modifier
                            .width(LocalDimens.current.mediaCardWidth)
                            .semantics { contentDescription = "" },
                        title = data.imageUrl,
                    )
                    Spacer(Modifier.width(LocalDimens.current.mediaTextSpacing))

                    // The end padding depends on the same hasTrailing check as the TrailingSlot
                    // below, so text only gives up space when the slot is actually drawn.
                    Column(
                        modifier = Modifier.padding(
                            end = if (hasTrailing) LocalDimens.current.trailingEndPadding else 0.dp
                        )
                    ) {
                        val subtitle = config.subtitle()
                        TitleText(
                            label = config.selectionLabel(),
                            title = data.title,
                            titleMaxLines = 3,
                            description = data.description,
                            descMaxLines = 3,
                            caption = StatusTextFormatter.format(data.metaDataTop),
                            isActive = data.isActive,
                            subtitle = subtitle,
                        )

                        // Footer is composed only when the bottom metadata is neither null nor
                        // empty.
                        if (!data.metaDataBottom.isNullOrEmpty()) {
                            Footer(config)
                        }
                    }
                }
            }
            // The trailing action appears only when onOptionsClick is set, which matches the
            // padding chosen for the text column.
            if (hasTrailing) {
                TrailingSlot {
                    TileTrailingAction(data, config)
                }
            }
        }
    }
}

@Composable
fun Footer(
    config: UiItem.AudioEpisode
) {
    val data = config.data

    Row(
        modifier = Modifier.padding(
            top = ThemeDimens.current.footerPaddingTop,
            bottom = ThemeDimens.current.footerPaddingBottom,
        ),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The wave animation is shown only for the active item, and only while its playState is
        // PAUSE.
        if (data.isActive) {
            if (config.playState == PlayState.PAUSE) {
                renderLoading()
                Spacer(Modifier.width(ThemeDimens.current.footerItemSpacing))
            }
        }

        val completed = data.completed
        val progress2D = data.progress2D
        // The bar is shown only for a partly played item that is neither completed nor active. For
        // example, progress2D 0.4f with completed and isActive both false gives an 84dp bar; null
        // or 0f hides it.
        if (progress2D != null && progress2D > 0.0f && !completed && !data.isActive) {
            Box(modifier = Modifier.width(84.dp).fillMaxHeight()) {
                ProgressIndicator(progress2D)
            }
            Spacer(Modifier.width(ThemeDimens.current.footerItemSpacing))
        }

        val metaDataBottom = data.metaDataBottom
        if (metaDataBottom != null) {
            MetaItemList(
                metaDataBottom,
                customTextColor = if (completed) ThemeColors.current.metaCompletedText else null,
            )
        }
    }
}

@Composable
fun renderLoading() {
    // The composition loads from the raw resource, and composition.value stays null until loading
    // finishes.
    val composition = rememberLottieComposition(LottieCompositionSpec.RawRes(ImageResources.wave))

    // Tints the fill of each of the six bars of the wave animation
    val properties = arrayOf(1, 2, 3, 4, 5, 6).map { index ->
        val fillColor = LocalColors.current.waveFill.toArgb()
        // Each bar gets its own remembered property, and the calls run in the same order on every
        // composition. The key path targets the "Fill 1" of "Rectangle 1" inside "Shape Layer N".
        rememberLottieDynamicProperty(
            LottieProperty.COLOR,
            fillColor,
            "Shape Layer $index",
            "Rectangle 1",
            "Fill 1",
        )
    }
    // The six properties are spread into the vararg so they apply together to one animation.
    val dynamicProperties = rememberLottieDynamicProperties(*properties.toTypedArray())

    // isPlaying together with IterateForever keeps the wave looping for as long as it stays in the
    // composition.
    LottieAnimation(
        composition = composition.value,
        modifier = Modifier.size(LocalDimens.current.waveAnimationSize),
        isPlaying = true,
        iterations = LottieConstants.IterateForever,
        dynamicProperties = dynamicProperties,
    )
}
