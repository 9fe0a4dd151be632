/*
 * Draws a divider with a centred date label, but only when the formatted end date differs from the
 * formatted start date; otherwise it draws nothing.
 */
package app.chat.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import java.util.Date
import app.format.DateFormats
import app.ui.components.Divider
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp
import app.chat.theme.MessageColorsLocal

@Composable
fun DateRangeLabel(start: Date?, end: Date?, modifier: Modifier = Modifier) {
    // The two dates are compared as formatted strings, not as Date values, so any two instants
    // that format alike count as equal. A null start with a non-null end still shows the label,
    // while a null end never does.
    val startNormalized = start?.let(DateFormats.dateFormatter::format)
    val endNormalized = end?.let(DateFormats.dateFormatter::format)

    if (endNormalized != null && startNormalized != endNormalized) {
        Box(modifier = modifier, contentAlignment = Alignment.Center) {
            Divider()
            BasicText(
                endNormalized,
                modifier = Modifier
                    .background(MessageColorsLocal.current.background)
                    .padding(horizontal = 8.dp),
                style = TextStyle(
                    color = MessageColorsLocal.current.text.copy(alpha = 0.5f),
                    fontSize = 14.sp
                )
            )
        }
    }
}
