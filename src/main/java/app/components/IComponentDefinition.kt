package app.components

import qh.f0_2

object IComponentDefinition {
    /**
     * Listing IIdentifiableType.type forces that object to initialize before this call runs.
     */
    val type = f0_2(
        "IComponent",
        listOf(IIdentifiableType.type),
    )
}
