package app.consent.screen

/**
 * snapTo and animateTo take a config explicitly instead of reading the config property.
 */
interface PlayerModalController {
    val config: OnePlayerModalConfig
    val isInitialized: Boolean
    val scope: fw.p1_2<*>
    val contextMenuState: o0.h_2<SheetState>
    val anchors: ModalAnchors.Snapshot
    val offset: Long

    fun snapTo(offset: Long, config: OnePlayerModalConfig)
    fun animateTo(offset: Long, velocity: Float, config: OnePlayerModalConfig)
    fun setExpandedState(state: SheetState)
    fun setMode(state: OnePlayerModalState)
}
