/*
 * Lists the ways a list can arrange its tiles.
 */
package listing

enum class ItemLayout {
    SLIDER, STACKED, GRID, HORIZONTAL
}
