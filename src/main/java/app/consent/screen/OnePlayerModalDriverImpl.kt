/*
 * Drives two anchored draggable states, the player modal and its context menu, from a packed size
 * and a ModalLayoutConfig. snapTo must run first because it builds both states. Until then the
 * lateinit getters throw, setExpandedState only writes currentState, and setMode does nothing.
 * animateTo then moves the anchors for a new size or inset without rebuilding either state.
 */
package app.consent.screen

import androidx.compose.animation.core.tween
import androidx.compose.animation.splineBasedDecay
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.gestures.DraggableAnchors
import androidx.compose.foundation.gestures.animateTo
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class OnePlayerModalDriverImpl : PlayerModalController {

    private lateinit var _modalState: PlayerController
    private lateinit var _modalConfig: ModalLayoutConfig
    private var size: Long = 0L // packed IntSize(0, 0)
    private lateinit var _contextMenuModalState: AnchoredDraggableState<SheetState>

    /**
     * Each modal state that snapTo builds starts from this value, so a state set through
     * setExpandedState before initialization becomes its starting position.
     */
    internal val currentState = MutableStateFlow(OnePlayerModalState.HIDDEN)
    // Main UI dispatcher (with Compose's frame clock, which the drag animations need) with a fresh job.
    private val coroutineScope: CoroutineScope by lazy { CoroutineScope(androidx.compose.ui.platform.AndroidUiDispatcher.Main + Job()) }

    override val config: ModalLayoutConfig
        get() = _modalConfig

    override val scope: StateFlow<OnePlayerModalState>
        get() = currentState

    override val contextMenuState: AnchoredDraggableState<SheetState>
        get() = _contextMenuModalState

    override val offset: Long
        get() = size

    override val anchors: PlayerController
        get() = _modalState

    override fun isInitialized(): Boolean {
        return this::_modalState.isInitialized
    }

    /**
     * Example: height 2000, collapsedHeight 300 and bottomInset 50 give EXPANDED 0, COLLAPSED
     * 1650, HIDDEN 2000 and STORIES_ACTIVE 2050.
     */
    fun computeAnchors(l: Long): DraggableAnchors<OnePlayerModalState> {
        // The low 32 bits of the packed size hold the height.
        val f = (l and 0xffffffffL).toInt().toFloat() - (_modalConfig.collapsedHeight + _modalConfig.bottomInset)
        val height = (l and 0xffffffffL).toInt().toFloat()
        return DraggableAnchors {
            OnePlayerModalState.EXPANDED at 0.0f
            OnePlayerModalState.COLLAPSED at f
            OnePlayerModalState.HIDDEN at height
            OnePlayerModalState.STORIES_ACTIVE at height + 50.0f
        }
    }


    /**
     * After snapTo, this launches animateTo on the UI scope and returns without waiting for it to
     * finish.
     */
    override fun setExpandedState(newState: OnePlayerModalState) {
        if (isInitialized()){
            coroutineScope.launch {
                _modalState.state.animateTo(newState)
            }
        }else{
            currentState.value = newState
        }
    }

    override fun snapTo(newOffset: Long, config: ModalLayoutConfig) {
        _modalConfig = config
        size = newOffset
        _modalState = object : PlayerController {
            // The velocity threshold is 100 dp converted to pixels with config.localDensity. The
            // confirm callback copies each value it is asked about into currentState and always
            // accepts it.
            override val state: AnchoredDraggableState<OnePlayerModalState> = AnchoredDraggableState(
                currentState.value,
                positionalThreshold,
                { with(config.localDensity) { 100.dp.toPx() } },
                tween(),
                splineBasedDecay(config.localDensity),
                { next -> currentState.value = next; true }
            ).apply {
                updateAnchors(
                    computeAnchors(newOffset)
                )
            }

            // This runs only after _modalState is assigned, so setExpandedState always takes its
            // animating branch here.
            override fun onCommand(x: OnePlayerModalState) {
                setExpandedState(x)
            }
        }
        // The context menu state starts COLLAPSED, accepts every change and never reports to
        // currentState.
        _contextMenuModalState = AnchoredDraggableState(
            SheetState.COLLAPSED,
            positionalThreshold,
            { with(config.localDensity) { 100.dp.toPx() } },
            tween(),
            splineBasedDecay(config.localDensity),
            { true }
        ).apply {
            // Example: height 2000, contextMenuPeekHeight 200 and contextMenuTopOffset 100 put
            // COLLAPSED at 1800 and EXPANDED at 100. No vertical inset is applied here.
            val t1 = (size and 0xffffffffL).toInt()
                .toFloat() - config.contextMenuPeekHeight
            val t2 = 0.0f + config.contextMenuTopOffset
            updateAnchors(DraggableAnchors {
                SheetState.EXPANDED at t2
                SheetState.COLLAPSED at t1
            })
        }
    }

    /**
     * This needs snapTo to have run first, because it reuses both lateinit states and only
     * replaces their anchors.
     */
    override fun animateTo(
        newOffset: Long,
        verticalInset: Float,
        config: ModalLayoutConfig
    ) {
        size = newOffset
        _modalConfig = config
        // Passing the current targetValue keeps the modal aimed at the same state while the anchor
        // positions shift.
        _modalState.state.updateAnchors(
            computeAnchors(newOffset),
            _modalState.state.targetValue
        )

        // Example: height 2000, inset 40, peek 200 and top offset 100 give COLLAPSED 1760 and
        // EXPANDED 140.
        val t1 = (size and 0xffffffffL).toInt().toFloat() - verticalInset - _modalConfig.contextMenuPeekHeight
        val t2 = verticalInset + _modalConfig.contextMenuTopOffset
        _contextMenuModalState.updateAnchors(DraggableAnchors {
            SheetState.EXPANDED at t2
            SheetState.COLLAPSED at t1
        })
    }

    override fun setMode(newState: SheetState) {
        if (isInitialized())
        {
            coroutineScope.launch {
                _contextMenuModalState.animateTo(newState)
            }
        }

    }

    /** Past half the distance between two anchors, a released drag settles on the farther one. */
    private val positionalThreshold: (Float) -> Float = { distance -> distance * 0.5f }
}
