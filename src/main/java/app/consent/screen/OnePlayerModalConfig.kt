/*
 * Bundles density and pixel heights of system bars, main navigation and mini player.
 */
package app.consent.screen

data class OnePlayerModalConfig(
    val localDensity: androidx.compose.ui.unit.Density,
    val mainNavigationHeightPx: Float,
    val systemStatusBarHeightPx: Float,
    val systemNavigationBarHeightPx: Float,
    val miniPlayerHeightPx: Float
)
