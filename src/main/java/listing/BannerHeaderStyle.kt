/*
 * Pairs a text theme with a background colour for banner headers.
 */
package listing

import androidx.compose.ui.graphics.Color
import app.model.item.ThemeMode

data class BannerHeaderStyle(
    val textTheme: ThemeMode,
    val backgroundColor: Color
)
