/*
 * Wraps content in an accompanist SwipeRefresh with a custom indicator: a Lottie animation over
 * refreshIndicator, inside a background-coloured strip whose height follows the pull. The
 * indicator lambda writes a target offset into shared state. That target is spring-animated, and
 * the result drives the strip's height and position, its fade-in and the downward shift of the
 * content. A status-bar-high gradient can cover the top of the content.
 */
package app.button

import app.button.currentSystemBars
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.animateIntAsState
import androidx.compose.animation.core.spring
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.SwipeRefreshState
import app.ui.theme.LocalAppColors
import kotlin.math.roundToInt
import resources.ImageResources

@Composable
fun swipeRefreshIndicator(
    swipeRefreshState: SwipeRefreshState,
    onRefresh: ()->Unit,
    refreshing: Boolean = true,
    content: @Composable ()->Unit
) {
    val density = LocalDensity.current
    val systemBars = currentSystemBars()
    val indicatorSize = 40.dp
    val animationSize = 60.dp
    // Shift that centres the larger animation over the indicator
    val animationPadding = remember {
        // Example: (60dp − 40dp) / 2 = 10dp, which is 20px at density 2.
        with(density) { ((animationSize - indicatorSize) / 2).toPx() }.roundToInt()
    }
    val refreshTrigger = remember {
        // Pull distance that fires onRefresh. Like the other remembered values here, it is
        // computed once, so later inset or density changes are not picked up.
        systemBars.statusBarHeight + 10.dp
    }
    val refreshTriggerPx = remember {
        with(density) { refreshTrigger.toPx() }
    }
    // The strip is first lifted by the full trigger distance and then lowered by the animated
    // offset, so it sits flush at the top when fully pulled.
    val hiddenOffset = remember {
        (-refreshTriggerPx).roundToInt()
    }
    val indicatorOffset = remember {
        // Target offset in px, rewritten each time the indicator lambda composes and read by both
        // animations below.
        mutableStateOf(0)
    }
    val animatedOffset = animateIntAsState(indicatorOffset.value, spring(stiffness = 400f))
    // Any positive offset fades the strip fully in. The 0.5 damping ratio lets the fade overshoot
    // slightly.
    val indicatorAlpha = animateFloatAsState(
        if (indicatorOffset.value > 0) 1f else 0f,
        spring(dampingRatio = 0.5f)
    )

    SwipeRefresh(
        state = swipeRefreshState,
        onRefresh = onRefresh,
        refreshTriggerDistance = refreshTrigger,
        indicator = { state, _ ->
            val composition by rememberLottieComposition(
                LottieCompositionSpec.RawRes(ImageResources.loading_indicator_splash)
            )
            val pulledOffset = state.indicatorOffset.roundToInt()
            // Beyond the trigger distance the indicator follows only a tenth of the drag
            indicatorOffset.value = if (pulledOffset > refreshTriggerPx) {
                // Example: with a 100px trigger and a 150px pull, the target is 100 + 15 = 115px.
                refreshTriggerPx.roundToInt() + (state.indicatorOffset.roundToInt() * 0.1f).roundToInt()
            } else if (state.isRefreshing) {
                // While refreshing after release, the strip is held at the trigger distance.
                refreshTriggerPx.roundToInt()
            } else {
                // Otherwise the strip follows the raw pull, which is 0 at rest, so the strip fades
                // out.
                state.indicatorOffset.roundToInt()
            }
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(with(density) { animatedOffset.value.toDp() })
                    .background(LocalAppColors.current.background)
                    .alpha(indicatorAlpha.value)
                    .clipToBounds()
                    .offset { IntOffset(0, hiddenOffset) }
                    .offset { IntOffset(0, animatedOffset.value) },
                contentAlignment = Alignment.Center
            ) {
                refreshIndicator(
                    Modifier
                        .size(indicatorSize)
                        .padding(top = 9.dp)
                        .align(Alignment.TopCenter),
                    indicatorSize
                )
                // Lifted by animationPadding so the 60dp animation stays centred over the 40dp
                // indicator. It plays only while refreshing.
                LottieAnimation(
                    composition,
                    Modifier
                        .offset { IntOffset(0, -animationPadding) }
                        .align(Alignment.TopCenter)
                        .size(animationSize),
                    isPlaying = state.isRefreshing
                )
            }
        }
    ) {
        // The content moves down by the same animated offset, so it stays just below the strip.
        Box(
            modifier = Modifier
                .offset { IntOffset(0, animatedOffset.value) }
                .fillMaxSize(),
            contentAlignment = Alignment.TopCenter
        ) {
            content.invoke()
            // refreshing defaults to true, which overlays a fade from the background colour down
            // to transparent over the status bar area.
            if (refreshing) {
                Box(
                    Modifier
                        .fillMaxWidth()
                        .height(systemBars.statusBarHeight)
                        .gradientBackground(
                            listOf(LocalAppColors.current.background, Color.Transparent),
                            GradientDirection.Angle(0),
                            true
                        )
                )
            }
        }
    }
}
