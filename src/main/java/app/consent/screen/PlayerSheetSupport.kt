package app.consent.screen

import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.statusBars
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import app.compose.screens.bottomBarHeight

/** The context menu's drag anchors are the sheet states (expanded, collapsed). */
typealias ContextMenuAnchor = SheetState

/** What the mini player shows of the current item. */
typealias MiniPlayerData = OnePlayerMiniPlayerData

/** The kind of page that plays (a FutureRadioEpisode has no play/pause button). */
val OnePlayerMiniPlayerData.contentType: app.model.item.ContentType?
    get() = pageContentType

val OnePlayerMiniPlayerData.playbackState: PlaybackState
    get() = mediaState

/** The provided modal's drag state (see [LocalModalDriver]). */
val LocalOnePlayerModalHost: LocalModalDriver
    get() = LocalModalDriver

/** The context menu's drag state of the modal. */
val PlayerModalController.standard: AnchoredDraggableState<SheetState>
    get() = contextMenuState

/** The size the modal was laid out with (packed into [PlayerModalController.offset]), in pixels. */
val PlayerModalController.size: IntSize
    get() = IntSize((offset ushr 32).toInt(), (offset and 0xffffffffL).toInt())

val PlayerModalController.configured: IntSize
    get() = size

/** The system bars around the modal, from its layout config. */
class ModalInsets(val top: Dp, val bottomPadding: Float)

val PlayerModalController.insets: ModalInsets
    get() = if (!isInitialized()) ModalInsets(0.dp, 0f) else with(config) {
        ModalInsets(
            top = with(localDensity) { systemStatusBarHeightPx.toDp() },
            bottomPadding = systemNavigationBarHeightPx
        )
    }

val PlayerModalController.insetsProvider: ModalInsets
    get() = insets

/**
 * Whether the modal rests expanded: only then does the context menu drive the mini player.
 */
@Composable
fun isModalSettledAsState(state: AnchoredDraggableState<OnePlayerModalState>): State<Boolean> =
    remember(state) {
        derivedStateOf {
            state.currentValue == OnePlayerModalState.EXPANDED && state.targetValue == OnePlayerModalState.EXPANDED
        }
    }

/** Whether the context menu has been laid out (it has an offset to follow). */
@Composable
fun isContextMenuEnabledAsState(state: AnchoredDraggableState<SheetState>): State<Boolean> =
    remember(state) { derivedStateOf { !state.offset.isNaN() } }

/**
 * Lays the modal out over the space it is given: the first size sets up its drag states
 * (snapTo), later sizes move its anchors (animateTo). Returns whether the modal has been laid out;
 * until then its drag states do not exist.
 */
@Composable
fun rememberModalLayout(modalDriver: PlayerModalController): Boolean {
    val density = LocalDensity.current
    val config = OnePlayerModalConfig(
        localDensity = density,
        mainNavigationHeightPx = with(density) { bottomBarHeight().toPx() },
        systemStatusBarHeightPx = WindowInsets.statusBars.getTop(density).toFloat(),
        systemNavigationBarHeightPx = WindowInsets.navigationBars.getBottom(density).toFloat(),
        miniPlayerHeightPx = with(density) { miniPlayerHeight().toPx() }
    )
    var laidOut by remember(modalDriver) { mutableStateOf(modalDriver.isInitialized()) }
    Box(
        Modifier
            .fillMaxSize()
            .onSizeChanged { size ->
                val packed = (size.width.toLong() shl 32) or (size.height.toLong() and 0xffffffffL)
                if (!modalDriver.isInitialized()) {
                    modalDriver.snapTo(packed, config)
                } else if (packed != modalDriver.offset || config != modalDriver.config) {
                    modalDriver.animateTo(packed, 0f, config)
                }
                laidOut = true
            }
    )
    return laidOut
}
