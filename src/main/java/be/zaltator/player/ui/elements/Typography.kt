package be.zaltator.player.ui.elements

import android.widget.TextView
import ui.player.controls.setTextAppearanceByName as applyTextAppearanceByName

/**
 * Applies the typography style (a style name, or the name of a string resource that holds one) to
 * [view], in the call form the player elements use.
 */
fun setTextAppearanceByName(view: TextView, style: String) {
    view.applyTextAppearanceByName(style)
}
