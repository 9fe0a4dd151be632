/*
 * A suspending contract that turns an image URL into a color, or null.
 */
package app.playback3

import androidx.compose.ui.graphics.Color

interface DominantColorGenerator {
    suspend fun generate(url: String): Color?
}
