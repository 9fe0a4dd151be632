/*
 * Wraps ShimmerBarContent in SERP set to inMoves, so its shimmer reads that theme. A true
 * shimmerBounds hides the header block.
 */
package app.compose.lambda

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import app.ui.preview.shimmerSpec as inMoves
import com.valentinilk.shimmer.LocalShimmerTheme as SERP

object ShimmerBarComposable {
    @Composable fun ShimmerBar(shimmerBounds: Boolean, modifier: Modifier = Modifier) {
        CompositionLocalProvider(SERP provides inMoves) {
            ShimmerBarContent(shimmerBounds, modifier)()
        }
    }
}
