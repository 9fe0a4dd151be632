/*
 * Draws a horizontal tab bar with a sliding highlight that marks the active item. The active index
 * is the first list entry flagged active, or 0 if none is flagged. That index sets a pixel offset,
 * and the indicator animates toward it. Tapping a tab reports its index through
 * onSelectionChanged. When enabled, the indicator can also be dragged, and on release it snaps to
 * the nearest tab and reports that index. The row's measured size is kept in state, so the
 * indicator matches the row's height and drags stay within its width.
 */
package app.compose.screens

import androidx.compose.animation.core.animateIntAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import app.button.IconSource
import app.button.ScaledText
import app.button.TextStyleOption
import app.theme.ThemeColors
import app.ui.typography.TypographyToken
import app.ui.utils.ButtonLocals
import app.ui.utils.DensityUtils
import kotlin.math.roundToInt

@Composable
fun TabRow(
    list: List<PlayerSwitcherItem>?,
    enabled: Boolean = false,
    onSelectionChanged: (Int) -> Unit
) {

    // A null list, or one with no active entry, gives -1.
    val selectedIndex = list?.indexOfFirst { it.active } ?: -1

    // -1 maps to 0, so the indicator rests on the first slot even when nothing is active or the
    // list is null.
    val idx = when {
        selectedIndex != -1 -> {
            selectedIndex
        }
        else -> 0
    }
    // Stays zero until onSizeChanged reports the measured row, so the indicator has zero height on
    // the first frame.
    var rowSize by remember { mutableStateOf(IntSize(0, 0)) }
    // One width is shared by the tabs, the indicator, and the drag and snap arithmetic.
    val tabWidth = 85.dp
    val tabWidthPx = DensityUtils.dpToPx(tabWidth)
    // Keyed on idx, so a new active index resets the offset and discards any dragged position; for
    // example, idx 2 gives twice the tab width in pixels.
    var offset by remember(idx) { mutableStateOf(idx.times(tabWidthPx)) }
    // Re-animates whenever offset changes, including on every drag step; the fractional pixels are
    // dropped by toInt.
    val animatedOffset by animateIntAsState(offset.toInt())
    Box(
        Modifier
            .background(
                ThemeColors.colors().tabRowBackground(),
                RoundedCornerShape(ThemeColors.dimensions().tabCornerRadius())
            )
    ) {
        // Render TabBar items
        Row(
            Modifier
                .border(
                    ThemeColors.dimensions().tabBorderWidth(),
                    ThemeColors.colors().tabRowBorder(),
                    RoundedCornerShape(ThemeColors.dimensions().tabCornerRadius())
                )
                .background(
                    ThemeColors.colors().tabsBackground(),
                    RoundedCornerShape(ThemeColors.dimensions().tabCornerRadius())
                )
                .onSizeChanged { rowSize = it }
                .padding(ThemeColors.dimensions().tabRowPadding())
        ) {
            list?.forEachIndexed { index, switcherItem ->
                Box(
                    modifier = Modifier
                        .width(tabWidth)
                        .pointerInput(Unit) {
                            // A tap only reports the index; the indicator moves once the caller's
                            // list marks a new active entry and idx changes.
                            detectTapGestures(onTap = { onSelectionChanged(index) })
                        }
                        .zIndex(1f)
                ) {
                    // Labels may wrap to three lines, and the row height, and so the indicator
                    // height, follows the tallest label.
                    ScaledText(
                        text = switcherItem.label,
                        style = TextStyleOption.TypographyStyle(TypographyToken.Typography100Normal),
                        maxLines = 3,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(vertical = ButtonLocals.dimensions.current.tabLabelVerticalPadding())
                    )
                }
            }
        }
        // Sliding indicator over the selected tab
        Box(
            Modifier
                .offset { IntOffset(animatedOffset, 0) }
                .size(DpSize(tabWidth, DensityUtils.pxToDp(rowSize.height)))
                .padding(ThemeColors.dimensions().tabIndicatorPadding())
                .background(
                    ThemeColors.colors().tabIndicatorBackground(),
                    RoundedCornerShape(ThemeColors.dimensions().tabCornerRadius())
                )
                .zIndex(2f)
                .width(tabWidth)
                .border(
                    ThemeColors.dimensions().tabBorderWidth(),
                    ThemeColors.colors().tabIndicatorBorder(),
                    RoundedCornerShape(ThemeColors.dimensions().tabIndicatorCornerRadius())
                )
                .pointerInput(idx) {
                    // When disabled, no drag detector is installed and the indicator ignores
                    // drags; the idx key restarts this block when the active index changes.
                    if (enabled) {
                        // During a drag, offset follows the finger but is clamped between 0 and
                        // the row width minus one tab. On release, offset is divided by the tab
                        // width and rounded, so 1.6 tabs becomes index 2. It is then snapped to
                        // index times the tab width, and the index is reported.
                        detectHorizontalDragGestures(
                            onDragEnd = {
                                val index = (offset / tabWidthPx).roundToInt()
                                offset = index * tabWidthPx
                                onSelectionChanged(index)
                            }
                        ) { _, dragAmount ->
                            offset = (offset + dragAmount)
                                .coerceIn(0f, (rowSize.width - tabWidthPx).coerceAtLeast(0f))
                        }
                    }
                }
        )
    }
}
