/*
 * Wraps ShimmerCardContent in SERP set to inMoves. Here a true shimmerBounds shows the header
 * block. Because modifier comes first, callers that rely on its default must name shimmerBounds.
 */
package app.compose.lambda

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import app.ui.preview.shimmerSpec as inMoves
import com.valentinilk.shimmer.LocalShimmerTheme as SERP

object ShimmerRowComposable {
    @Composable fun ShimmerRow(modifier: Modifier = Modifier, shimmerBounds: Boolean) {
        CompositionLocalProvider(SERP provides inMoves) {
            ShimmerCardContent(shimmerBounds, modifier)()
        }
    }
}
