package app.components

import bv.q_2
import qh.j0_2

object QuoteDefinition {
    val version = 0

    init {
        // Triggered when ComponentDefinition reads version, and runs at most once.
        j0_2(
            "Quote",
            q_2.u(arrayOf(
                IComponentDefinition.interfaceType,
                IIdentifiableType.interfaceType,
            )),
        )
    }
}
