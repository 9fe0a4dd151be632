/*
 * Enumerates navigation directions, keeping NONE and UNKNOWN as distinct constants.
 */
package app.model

enum class NavigationDirection {
    BACK,
    NONE,
    FORWARD,
    UNKNOWN,
}
