package app.consent.screen

/** The modal driver's name for the player modal's layout values. */
typealias ModalLayoutConfig = OnePlayerModalConfig

/** Height of the collapsed modal: the mini player. */
val OnePlayerModalConfig.collapsedHeight: Float
    get() = miniPlayerHeightPx

/** What stays below the collapsed modal: the main navigation bar and the system navigation bar. */
val OnePlayerModalConfig.bottomInset: Float
    get() = mainNavigationHeightPx + systemNavigationBarHeightPx

/**
 * How much of the collapsed context menu shows above the bottom edge: a bar as tall as the main
 * navigation above the system navigation bar (a decision: no file gives the value).
 */
val OnePlayerModalConfig.contextMenuPeekHeight: Float
    get() = mainNavigationHeightPx + systemNavigationBarHeightPx

/** Top of the expanded context menu: below the status bar. */
val OnePlayerModalConfig.contextMenuTopOffset: Float
    get() = systemStatusBarHeightPx
