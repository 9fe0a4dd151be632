/*
 * Positions the player modal can settle in, each one a drag anchor.
 */
package app.consent.screen

enum class OnePlayerModalState {
    EXPANDED, COLLAPSED, HIDDEN, STORIES_ACTIVE
}
