package app.components

import bv.q_2
import qh.j0_2

object PageHeaderDefinition {
    val version = 0

    /**
     * Also initializes IPageHeaderDefinition. ComponentDefinition reads version so that this block
     * runs.
     */
    init {
        j0_2(
            "PageHeader",
            q_2.u(arrayOf(
                IComponentDefinition.interfaceType,
                IIdentifiableType.interfaceType,
                IPageHeaderDefinition.interfaceType,
            )),
        )
    }
}
