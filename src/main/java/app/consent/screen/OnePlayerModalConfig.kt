package app.consent.screen

/**
 * All heights are in pixels, not Dp. Both positioning calls on the controller take this config.
 */
data class OnePlayerModalConfig(
    val localDensity: l3.b_2,
    val mainNavigationHeightPx: Float,
    val systemStatusBarHeightPx: Float,
    val systemNavigationBarHeightPx: Float,
    val miniPlayerHeightPx: Float
)
