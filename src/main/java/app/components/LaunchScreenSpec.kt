package app.components

/**
 * the start screen of the app
 */
object LaunchScreenSpec {
    /**
     * Built lazily on first access to LaunchScreenSpec, then reused.
     */
    val definition = qh.j0_2("LaunchScreen", emptyList())
}
