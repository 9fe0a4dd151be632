package app.components

import bv.q_2
import qh.f0_2

object IPageHeaderDefinition {
    /**
     * Initializes IComponentDefinition and IIdentifiableType first, to read their interfaceType
     * values.
     */
    val interfaceType = f0_2(
        "IPageHeader",
        q_2.u(arrayOf(
            IComponentDefinition.interfaceType,
            IIdentifiableType.interfaceType,
        )),
    )
}
