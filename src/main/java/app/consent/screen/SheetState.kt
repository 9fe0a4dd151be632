/*
 * Three states a sheet can be in: expanded, collapsed or hidden.
 */
package app.consent.screen

enum class SheetState {
    EXPANDED,
    COLLAPSED,
    HIDDEN
}
