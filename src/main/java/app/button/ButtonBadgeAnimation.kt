package app.button

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.R
import app.ui.utils.ButtonLocals
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition

/** Whether an ACTIVE badge shows its last frame without playing (true until it was inactive once). */
private class BadgeSkipFlag(var skip: Boolean)

/**
 * The animated badge of a VnuButton (my list / notifications): the section's Lottie animation,
 * played when the button turns ACTIVE. A button that is already active when it first shows
 * gets the last frame without playing; after it was inactive once, later activations play.
 * The animation is larger than an icon, so the button's side padding shrinks to keep its size.
 */
@Composable
fun ButtonBadgeAnimation(badge: NavSection, state: ItemState) {
    val animationRes = when (badge) {
        NavSection.MY_LIST -> R.raw.my_list
        NavSection.NOTIFICATION -> R.raw.notification
    }
    val composition = rememberLottieComposition(LottieCompositionSpec.RawRes(animationRes)).value
    val skipFlag = remember { BadgeSkipFlag(true) }
    val active = state == ItemState.ACTIVE
    val animate = active && !skipFlag.skip
    LaunchedEffect(state) {
        if (state != ItemState.ACTIVE) skipFlag.skip = false
    }
    val layout = ButtonLocals.configValues.current
    val iconSize = layout.iconSize
    // A 24 dp icon gives a 46.3 dp animation.
    val animationSize = iconSize * 1.929f
    val sidePadding = (layout.buttonHorizontalPadding() - (animationSize - iconSize) / 2).coerceAtLeast(0.dp)
    val progress = animateLottieCompositionAsState(composition, isPlaying = active).value
    Box(modifier = Modifier.padding(start = sidePadding, end = sidePadding)) {
        LottieAnimation(
            composition,
            if (animate) progress else if (active) 1f else 0f,
            Modifier.size(animationSize),
        )
    }
}
