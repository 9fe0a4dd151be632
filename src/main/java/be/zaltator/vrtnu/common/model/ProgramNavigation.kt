/*
 * Bundles a program's title, id and navigation items; it is a plain class, so two instances
 * compare by identity.
 */
package be.zaltator.vrtnu.common.model

class ProgramNavigation(
    val title: String,
    val id: String,
    val programNavigationItems: List<ProgramNavigationItem>
)
