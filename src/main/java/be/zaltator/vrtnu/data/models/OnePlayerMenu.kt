/*
 * Pairs a pill navigation with an optional index of the entry to open.
 */
package be.zaltator.vrtnu.data.models

data class OnePlayerMenu(
    val menu: PillNavigation,
    val shouldOpenIndex: Int?
)
