/*
 * Declares how the player modal is driven. Its state is exposed through scope, snapTo and
 * animateTo move it to an offset measured with a OnePlayerModalConfig, and setMode changes the
 * context menu sheet.
 */
package app.consent.screen

import androidx.compose.foundation.gestures.AnchoredDraggableState
import kotlinx.coroutines.flow.StateFlow

interface PlayerModalController {
    val config: OnePlayerModalConfig
    fun isInitialized(): Boolean
    val scope: StateFlow<OnePlayerModalState>
    val contextMenuState: AnchoredDraggableState<SheetState>
    val anchors: PlayerController
    val offset: Long

    fun snapTo(offset: Long, config: OnePlayerModalConfig)
    fun animateTo(offset: Long, velocity: Float, config: OnePlayerModalConfig)
    fun setExpandedState(state: OnePlayerModalState)
    fun setMode(state: SheetState)
}
