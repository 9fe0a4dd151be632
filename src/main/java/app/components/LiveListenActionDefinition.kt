package app.components

import qh.j0_2

object LiveListenActionDefinition {
    val version: Int = 0

    init {
        // Runs on first access; IListenActionType initializes before this call runs.
        j0_2(
            "LiveListenAction",
            listOf(IListenActionType.type),
        )
    }
}
