/*
 * Places the bottom tab bar shifted down by two summed parts: a shift that follows the player
 * modal's drag offset between its anchors, and a one-time entrance slide from bar height to zero.
 */
package app.consent.screen

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import app.compose.screens.bottomBarHeight

@Composable
fun OnePlayerTabBarWrapper(bottomTabBar: @Composable () -> Unit) {
    // Starts true so the first frame puts the bar a full bar height lower; being saveable, false
    // survives recreation and the slide-in is not replayed.
    val isAnimating = rememberSaveable { mutableStateOf(true) }
    val modalDriver = LocalModalDriver.current
    val navBarHeight = bottomBarHeight()
    val collapsedPosition = 0.dp
    val expandedPosition = navBarHeight
    // Maps the modal's current offset between its collapsed and expanded anchors onto the tab bar shift
    val position = mapOffsetToShift(
        modalDriver.state.requireOffset(),
        modalDriver.state.anchors.positionOf(OnePlayerModalState.COLLAPSED),
        modalDriver.state.anchors.positionOf(OnePlayerModalState.EXPANDED),
        collapsedPosition,
        expandedPosition
    )
    val tabbarHeight = if (isAnimating.value) bottomBarHeight() else 0.dp
    val animatedTabBarHeight = animateDpAsState(
        tabbarHeight,
        tween(500, 100, FastOutSlowInEasing),
    )
    // Runs once after the first composition; switching the target to 0.dp makes animateDpAsState
    // ease from bar height to zero over 500 ms after a 100 ms delay.
    LaunchedEffect(Unit) {
        isAnimating.value = false
    }
    Box(Modifier
        .offset { IntOffset(0, (position + animatedTabBarHeight.value).roundToPx()) }
    ) {
        bottomTabBar()
    }
}

/**
 * Where [offset] lies between the modal's [collapsedAnchor] and [expandedAnchor] (clamped to that
 * range), as the same fraction between [collapsedShift] and [expandedShift].
 */
private fun mapOffsetToShift(
    offset: Float,
    collapsedAnchor: Float,
    expandedAnchor: Float,
    collapsedShift: androidx.compose.ui.unit.Dp,
    expandedShift: androidx.compose.ui.unit.Dp,
): androidx.compose.ui.unit.Dp {
    val span = expandedAnchor - collapsedAnchor
    // Example: collapsed anchor 1000, expanded 0, offset 500 gives span -1000 and fraction 0.5, so
    // half the expanded shift; equal anchors yield 0 instead of dividing by zero.
    val fraction = if (span == 0f) 0f else ((offset - collapsedAnchor) / span).coerceIn(0f, 1f)
    return androidx.compose.ui.unit.lerp(collapsedShift, expandedShift, fraction)
}
