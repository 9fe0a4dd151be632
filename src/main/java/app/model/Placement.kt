/*
 * Enumerates placements as left, right or top, plus a separate UNKNOWN constant.
 */
package app.model

enum class Placement {
    LEFT,
    RIGHT,
    TOP,
    UNKNOWN,
}
