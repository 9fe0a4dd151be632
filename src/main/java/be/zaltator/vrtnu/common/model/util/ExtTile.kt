/*
 * Maps each tile button mode onto the button mode of the same name, and the exhaustive when needs
 * a branch for any new mode.
 */
package be.zaltator.vrtnu.common.model.util

import button.VnuButtonMode
import model.TileButtonMode

fun TileButtonMode.toVnuButtonMode(): VnuButtonMode = when (this) {
    TileButtonMode.PRIMARY -> VnuButtonMode.PRIMARY
    TileButtonMode.SECONDARY -> VnuButtonMode.SECONDARY
    TileButtonMode.TRANSPARENT -> VnuButtonMode.TRANSPARENT
}
