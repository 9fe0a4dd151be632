/*
 * Closed set of commands: load by URL, seek carrying a color, or stop.
 */
package app.consent.screen

import androidx.compose.ui.graphics.Color

sealed class PlayerCommand {
    class LoadCommand(val url: String) : PlayerCommand()
    class SeekCommand(val color: Color) : PlayerCommand()
    object StopCommand : PlayerCommand()
}
