/*
 * Names the left, right and top placements, plus UNKNOWN.
 */
package app.model.item

enum class Placement {
    LEFT,
    RIGHT,
    TOP,
    UNKNOWN
}
