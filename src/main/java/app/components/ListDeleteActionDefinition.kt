package app.components

import qh.j0_2

object ListDeleteActionDefinition {
    val version: Int = 0

    /**
     * Runs once, when the object is first accessed, for example through version.
     */
    init {
        j0_2("ListDeleteAction", emptyList())
    }
}
