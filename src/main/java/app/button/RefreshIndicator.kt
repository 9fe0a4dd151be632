package app.button

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import app.R
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition

/**
 * The still pull-to-refresh indicator: the first frame of the loading animation at [size], shown
 * while the strip is pulled open (the playing animation is laid over it while refreshing).
 */
@Composable
fun refreshIndicator(modifier: Modifier = Modifier, size: Dp) {
    val composition = rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.loading_indicator)).value
    LottieAnimation(
        composition = composition,
        progress = { 0f },
        modifier = modifier.size(size),
    )
}
