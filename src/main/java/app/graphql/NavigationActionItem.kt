package app.graphql

/*
 * The navigationActionItemFragment on ActionItem is declared as ActionButton (its toString prints
 * NavigationActionItemFragment); the navigation queries, mappers and repositories name it
 * NavigationActionItem. Nested classes are reached through ActionButton (ActionButton.Icon2,
 * ActionButton.Action2), since Kotlin does not resolve them through an alias.
 */
typealias NavigationActionItem = ActionButton
