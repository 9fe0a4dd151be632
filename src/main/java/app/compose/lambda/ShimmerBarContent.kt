/*
 * Draws a loading skeleton: an optional shimmering header block, then a non-scrolling placeholder
 * list placed below the navigation header. Both parts use the same shimmer instance, so they
 * animate in step. The header block appears only when hideHeader is false.
 */
package app.compose.lambda

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.ui.card.ShimmerListContent
import app.ui.card.HeaderLayout.rememberNavHeaderHeight
import app.ui.placeholder.PlaceholderBlock
import com.valentinilk.shimmer.rememberShimmer
import com.valentinilk.shimmer.ShimmerBounds
import com.valentinilk.shimmer.shimmer

class ShimmerBarContent(private val hideHeader: Boolean, private val modifier: Modifier) {
    @Composable
    operator fun invoke() {
        val shimmerInstance = rememberShimmer(ShimmerBounds.Window)
        // The header block is offset by heightInsets, but the list is pushed down by
        // heightWithNavigation, which places it below the header area.
        val sizes = rememberNavHeaderHeight()
        if (!hideHeader) {
            // The box starts from a fresh Modifier; the caller's modifier is applied only to the
            // list.
            Box(
                modifier = Modifier
                    .padding(top = sizes.heightInsets)
                    .shimmer(shimmerInstance)
            ) {
                PlaceholderBlock()
            }
        }
        // The placeholder list is static, so scrolling is disabled.
        LazyColumn(
            modifier = modifier
                .padding(top = sizes.heightWithNavigation)
                .shimmer(shimmerInstance),
            userScrollEnabled = false,
            content = remember { ShimmerListContent(1) }
        )
    }
}
