package app.components

object CarAnalyticsSpec {
    /**
     * Built lazily on first access to CarAnalyticsSpec, then reused.
     */
    val definition = qh.j0_2("CarAnalytics", emptyList())
}
