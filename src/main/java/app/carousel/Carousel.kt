/*
 * Renders a horizontally scrolling row of chips from pill configurations. Each chip gets a
 * position-based accessibility label and padding that depends on whether it sits at an edge.
 */
package app.carousel

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.keyinput.ComposeHelpers
import app.ui.utils.ButtonLocals
import app.button.ChipLayout
import app.button.PillConfig

@Composable
fun CarouselRow(
    modifier: Modifier = Modifier,
    items: List<PillConfig>
) {
    val padding = ComposeHelpers.rememberLocalDp()

    LazyRow(modifier = modifier) {
        items.forEachIndexed { index, pill ->
            item {
                val isFirst = index == 0
                val isLast = index == items.size - 1

                val description = buildString {
                    // For the second of five pills this yields "2 van 5: " plus the pill's label,
                    // with ", Geselecteerd" added when active. The result replaces the pill's own
                    // label through copy.
                    append("${index + 1} van ${items.size}: ${pill.accessibilityLabel}")
                    if (pill.active) append(", Geselecteerd")
                }

                // Only the first chip gets leading edge padding and only the last gets trailing
                // edge padding. Chips in between are separated by item spacing on their end, so a
                // single chip gets edge padding on both sides.
                val startPadding = if (isFirst) padding else 0.dp
                val endPadding = if (isLast) padding else ButtonLocals.current.itemSpacing()

                ChipLayout(
                    modifier = Modifier
                        .padding(
                            start = startPadding,
                            top = ButtonLocals.current.verticalPadding(),
                            end = endPadding,
                            bottom = ButtonLocals.current.verticalPadding()
                        ),
                    pillConfig = pill.copy(accessibilityLabel = description)
                )
            }
        }
    }
}
