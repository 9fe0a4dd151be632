/*
 * Three display modes, where toString returns each constant's own name.
 */
package app.player

enum class PlayerMode2 {
    Inline, FullScreen, PiP;

    override fun toString(): String = when (this) {
        Inline -> "Inline"
        FullScreen -> "FullScreen"
        PiP -> "PiP"
    }
}
