/*
 * Maps a string to a gradient shape; every input, known or not, yields LinearGradientShape.
 */
package be.zaltator.vrtnu.ds.compose.util

sealed interface ChannelGradientShape {
    object LinearGradientShape : ChannelGradientShape

    companion object {
        fun fromString(string: String): ChannelGradientShape = when (string) {
            "linear" -> LinearGradientShape
            else -> LinearGradientShape
        }
    }
}
