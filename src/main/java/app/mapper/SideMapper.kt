/*
 * Maps an icon position to a placement; an unrecognised position becomes UNKNOWN.
 */
package app.mapper

import app.components.IconPosition
import app.model.Placement

@Suppress("warnings")
fun IconPosition.toSide(): Placement {
    return when (this) {
        IconPosition.left -> Placement.LEFT
        IconPosition.right -> Placement.RIGHT
        IconPosition.UNKNOWN__ -> Placement.UNKNOWN
    }
}
