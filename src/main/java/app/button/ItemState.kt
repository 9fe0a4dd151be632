/*
 * Lists the states in which a button or item can be shown.
 */
package app.button

enum class ItemState {
    ACTIVE,
    DISABLED,
    DEFAULT,
    FOCUS
}
