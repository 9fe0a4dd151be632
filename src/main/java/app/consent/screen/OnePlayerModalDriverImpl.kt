package app.consent.screen

import app.player.ModalConfigLambda

/**
 * Holds the drag states of the player modal and its context menu. Until snapTo runs, reading
 * config, anchors or contextMenuState throws, because their backing fields are lateinit.
 */
class OnePlayerModalDriverImpl : PlayerModalController {

    private lateinit var _modalState: PlayerController
    private lateinit var _modalConfig: ModalLayoutConfig
    private var size: Long = a3.r0_2.a(0, 0)
    private lateinit var _contextMenuModalState: o0.h_2<SheetState>

    /**
     * Holds the requested state while no drag state exists; snapTo uses it as the starting value
     * of the state it builds.
     */
    private val currentState = fw.q1_2.a(OnePlayerModalState.HIDDEN)
    private val coroutineScope: cw.i0_2 by lazy(ConsentScopeLambda(0))

    override val config: ModalLayoutConfig
        get() = _modalConfig

    override val scope: fw.p1_2<OnePlayerModalState>
        get() = currentState

    override val contextMenuState: o0.h_2<SheetState>
        get() = _contextMenuModalState

    override val offset: Long
        get() = size

    override val anchors: PlayerController
        get() = _modalState

    override fun isInitialized(): Boolean {
        return this::_modalState.isInitialized
    }

    /**
     * Worked example: height 2000, collapsedHeight 300 and bottomInset 100 give EXPANDED 0,
     * COLLAPSED 1600, HIDDEN 2000 and STORIES_ACTIVE 2050.
     */
    fun computeAnchors(l: Long): o0.l0_2<OnePlayerModalState> {
        // The low 32 bits of the packed size hold the height.
        val f = (l and 0xffffffffL).toInt().toFloat() - (_modalConfig.collapsedHeight + _modalConfig.bottomInset)
        val anchorsConfig = com.google.android.gms.internal.cast.f_2(2)
        anchorsConfig.b(OnePlayerModalState.EXPANDED, 0.0f)
        anchorsConfig.b(OnePlayerModalState.COLLAPSED, f)
        val height = (l and 0xffffffffL).toInt().toFloat()
        anchorsConfig.b(OnePlayerModalState.HIDDEN, height)
        // Places STORIES_ACTIVE 50 past HIDDEN, below the bottom edge.
        anchorsConfig.b(OnePlayerModalState.STORIES_ACTIVE, height + 50.0f)
        return o0.l0_2(anchorsConfig.a as i0.a0_2)
    }


    /**
     * Once a drag state exists, this starts an animation to the new state. Before that, it only
     * stores the value for the next snapTo.
     */
    override fun setExpandedState(newState: OnePlayerModalState) {
        if (isInitialized()){
            cw.g_2.c(
                coroutineScope, null, null,
                {
                    androidx.compose.foundation.gestures.a_2.d(
                        _modalState.state,
                        newState
                    )
                }, 3
            )
        }else{
            currentState.value = newState
        }
    }

    /**
     * Replaces both drag states and drops the old ones. The modal restarts at currentState.value
     * and the context menu restarts at COLLAPSED.
     */
    override fun snapTo(newOffset: Long, config: ModalLayoutConfig) {
        _modalConfig = config
        size = newOffset
        _modalState = object : PlayerController {
            override val state: o0.h_2<OnePlayerModalState> = o0.h_2(
                currentState.value,
                PositionalThresholdLambda(0),
                VelocityThresholdLambda(config, 0),
                l0.l_2.d(0, 0, null, 7),
                l0.y_2(k0.q1_2(config.density)),
                MultiLambdaK(this@OnePlayerModalDriverImpl, 0)
            ).apply {
                o0.h_2.i(
                    this,
                    computeAnchors(newOffset)
                )
            }

            override fun onCommand(x: OnePlayerModalState) {
                setExpandedState(x)
            }
        }
        _contextMenuModalState = o0.h_2(
            SheetState.COLLAPSED,
            PositionalThresholdLambda(0),
            ModalConfigLambda(config, 1),
            l0.l_2.d(0, 0, null, 7),
            l0.y_2(k0.q1_2(config.density)),
            o0.f_2.a
        ).apply {
            // Collapses the menu so that only contextMenuPeekHeight shows above the bottom edge.
            val t1 = (size and 0xffffffffL).toInt()
                .toFloat() - config.contextMenuPeekHeight
            val t2 = 0.0f + config.contextMenuTopOffset
            val anchorsConfig = com.google.android.gms.internal.cast.f_2(2)
            anchorsConfig.b(SheetState.EXPANDED, t2)
            anchorsConfig.b(SheetState.COLLAPSED, t1)
            val a_ = o0.l0_2<SheetState>(anchorsConfig.a as i0.a0_2)
            o0.h_2.i(this, a_)
        }
    }

    /**
     * Must follow snapTo, because it reads _modalState. The modal keeps its current target and
     * only its anchors change.
     */
    override fun animateTo(
        newOffset: Long,
        verticalInset: Float,
        config: ModalLayoutConfig
    ) {
        size = newOffset
        _modalConfig = config
        _modalState.state.h(
            computeAnchors(newOffset),
            _modalState.state.g.value
        )

        // Example: height 2000, inset 40, peek 200 and top offset 100 give COLLAPSED 1760 and
        // EXPANDED 140.
        val t1 = (size and 0xffffffffL).toInt().toFloat() - verticalInset - _modalConfig.contextMenuPeekHeight
        val t2 = verticalInset + _modalConfig.contextMenuTopOffset
        val anchorsConfig = com.google.android.gms.internal.cast.f_2(2)
        anchorsConfig.b(SheetState.EXPANDED, t2)
        anchorsConfig.b(SheetState.COLLAPSED, t1)
        val a_ = o0.l0_2<SheetState>(anchorsConfig.a as i0.a0_2)
        o0.h_2.i(_contextMenuModalState, a_)
    }

    /**
     * Unlike setExpandedState, a request made before snapTo is dropped, not stored.
     */
    override fun setMode(newState: SheetState) {
        if (isInitialized())
        {
            cw.g_2.c(
                coroutineScope, null, null,
                {
                    androidx.compose.foundation.gestures.a_2.d(
                        _contextMenuModalState,
                        newState
                    )
                }, 3
            )
        }

    }
}
