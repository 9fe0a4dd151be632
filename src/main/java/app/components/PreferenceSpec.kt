package app.components

object PreferenceSpec {
    /**
     * Evaluated once, the first time PreferenceSpec is accessed.
     */
    val definition = qh.j0_2("Preference", emptyList())
}
