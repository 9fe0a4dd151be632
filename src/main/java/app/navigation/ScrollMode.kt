/*
 * Header scroll phases, carried by PageAction.ChangeScrollMode.
 */
package app.navigation

enum class ScrollMode {
    INITIAL,

    SCROLLING,

    SCROLLING_BACK
}
