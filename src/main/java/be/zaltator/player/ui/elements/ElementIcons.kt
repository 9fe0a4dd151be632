package be.zaltator.player.ui.elements

import ui.player.controls.IconType

/** The drawable resource of the icon, as the player elements load it. */
fun IconType.getResourceId(): Int = resourceId

/** Shows [value] (null leaves the shown icon), in the call form TopBottomButton uses. */
fun Icon.setIcon(value: IconType?) {
    icon = value
}

fun Icon.setTintable(value: Boolean) {
    tintable = value
}
