/*
 * Fills a non-scrolling LazyColumn with the shimmering placeholder rows from listContentBuilder,
 * sized to the current screen width and themed with shimmerSpec.
 */
package app.compose.lambda

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import app.ui.preview.shimmerSpec
import com.valentinilk.shimmer.LocalShimmerTheme
import com.valentinilk.shimmer.ShimmerBounds
import com.valentinilk.shimmer.rememberShimmer
import com.valentinilk.shimmer.shimmer

@Composable
fun ShimmerWidth(
    modifier: Modifier = Modifier,


) {
    val configuration = LocalConfiguration.current
    // screenWidthDp is an Int in dp, so a 411 dp wide screen passes 411f to the rows.
    val widthDp = configuration.screenWidthDp.toFloat()
    CompositionLocalProvider(LocalShimmerTheme provides shimmerSpec) {
        val shimmer = rememberShimmer(shimmerBounds = ShimmerBounds.Window)
        // The content lambda is remembered per width, so a new one is built only when the screen
        // width changes, for example on rotation.
        LazyColumn(
            modifier = modifier
                .shimmer(shimmer),
            // The placeholder list is not scrollable
            userScrollEnabled = false,
            content = remember(widthDp) { listContentBuilder(widthDp) }
        )
    }
}
