/*
 * Lists the two tile sizes, small and regular, as plain enum values.
 */
package app.button

enum class TileSize {
    SMALL,
    REGULAR,
}
