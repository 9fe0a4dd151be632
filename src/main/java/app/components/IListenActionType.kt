package app.components

import qh.f0_2

object IListenActionType {
    /**
     * Empty list; LiveListenActionDefinition lists this type in its own list.
     */
    val type = f0_2(
        "IListenAction",
        emptyList(),
    )
}
