/*
 * Plays a Lottie animation from the scribble raw resource once, scaled to fill the height, after
 * an 800 ms delay.
 */
package app.button

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import kotlinx.coroutines.delay
import resources.ImageResources

@Composable
fun scribble(
    modifier: Modifier,
) {
    val scribble = ImageResources.scribble
    val composition by rememberLottieComposition(
        LottieCompositionSpec.RawRes(scribble),
    )
    var showBadge by remember { mutableStateOf(false) }
    // Keyed on showBadge, the effect runs on first composition, waits, then sets the flag, which
    // starts playback. The key change relaunches it once, setting the same value again. Leaving
    // composition before the delay cancels it.
    LaunchedEffect(showBadge) {
        delay(800)
        showBadge = true
    }
    LottieAnimation(
        composition = composition,
        modifier = modifier,
        isPlaying = showBadge,
        iterations = 1,
        contentScale = ContentScale.FillHeight,
    )
}
