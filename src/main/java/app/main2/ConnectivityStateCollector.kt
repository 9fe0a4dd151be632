package app.main2

import android.content.Context
import be.zaltator.vrtnu.app.ui.main.NetworkState

object ConnectivityStateCollector {
    // Collects the connectivity updates of the context into the given state
    suspend operator fun invoke(context: Context, updateState: f1.x1_2<NetworkState>) {
        // Each emitted state is written to updateState in order, and the call returns only once
        // collection ends.
        fw.b_2({ ConnectivityFlowCollector(context).collect(this) }, ev.i_2.a, -2, ew.a_2.SUSPEND)
            .d(fw.u0_2.a(gw.s_2.a) { state: NetworkState, _: Any? ->
                updateState.setValue(state)
            })
    }
}
