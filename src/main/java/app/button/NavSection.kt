package app.button

/**
 * Any when over this enum must cover both entries.
 */
internal enum class NavSection {
    NOTIFICATION,
    MY_LIST
}
