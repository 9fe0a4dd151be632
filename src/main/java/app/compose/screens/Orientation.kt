package app.compose.screens

/**
 * How a tile or a list section lays out its parts: HORIZONTAL puts the image beside the text (and
 * rows of items side by side), VERTICAL stacks them.
 */
enum class Orientation {
    HORIZONTAL,
    VERTICAL,
}
