/*
 * Renders loading indicators whose look follows the token set provided through ButtonLocals. One
 * is a looping Lottie animation chosen per token set, and the other is a Material circular
 * indicator coloured by the token set.
 */
package app.button

import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.R
import app.theme.KidsJuniorTokenSet
import app.theme.KidsTokenSet
import app.ui.utils.ButtonLocals
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition

@Composable
fun loadingIndicator(
    modifier: Modifier = Modifier,
    size: Dp = 48.dp,
) {
    // Maps the current token set to a raw animation resource. A set that is neither KidsTokenSet
    // nor KidsJuniorTokenSet falls back to the default animation.
    val isJunior = when (ButtonLocals.currentTokenSet()) {
        is KidsTokenSet -> R.raw.loading_indicator_ketnet
        is KidsJuniorTokenSet -> R.raw.loading_indicator_ketnet_junior
        else -> R.raw.loading_indicator
    }
    // The composition loads asynchronously and is null until ready, and an iterations value of
    // Int.MAX_VALUE keeps it looping. The size is applied first, and the caller's modifier is
    // chained after it.
    LottieAnimation(
        composition = rememberLottieComposition(LottieCompositionSpec.RawRes(isJunior)).value,
        modifier = Modifier.size(size).then(modifier),
        isPlaying = true,
        iterations = Int.MAX_VALUE,
    )
}

// [color] is not applied; the indicator always uses the theme colour.
@Composable
fun divider(
    modifier: Modifier = Modifier,
    color: Color? = null,
) = CircularProgressIndicator(
    modifier = modifier,
    color = ButtonLocals.LocalTokenSet.current.progressIndicatorColor(),
)
