package brand

import androidx.compose.runtime.Composable
import app.brush.ChannelColor

/** The channel colours of a station key (app.brush's stationTheme) under the package name these callers import. */
@Composable
fun stationTheme(key: String?): ChannelColor? = app.brush.stationTheme(key)
