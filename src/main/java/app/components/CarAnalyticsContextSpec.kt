package app.components

object CarAnalyticsContextSpec {
    /**
     * Evaluated once, the first time CarAnalyticsContextSpec is accessed.
     */
    val definition = qh.j0_2("CarAnalyticsContext", emptyList())
}
