/*
 * Draws a loading skeleton inside one full-width box that carries the shimmer, so the optional
 * header block and the non-scrolling card list animate as one. The header block appears only when
 * showHeader is true, padded by heightInsets. The caller's modifier and the header sizes go into
 * CardListContent rather than onto the list itself.
 */
package app.compose.lambda

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.ui.card.HeaderLayout.rememberNavHeaderHeight
import app.ui.placeholder.PlaceholderBlock
import com.valentinilk.shimmer.rememberShimmer
import com.valentinilk.shimmer.ShimmerBounds
import com.valentinilk.shimmer.shimmer

class ShimmerCardContent(private val showHeader: Boolean, private val modifier: Modifier) {
    @Composable
    operator fun invoke() {
        // sizes also keys the remembered list content below, so a change to it, or to modifier,
        // builds a new CardListContent.
        val sizes = rememberNavHeaderHeight()

        val shimmerInstance = rememberShimmer(ShimmerBounds.Window)
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .shimmer(shimmerInstance)
        ) {
            if (showHeader) {
                Box(modifier = Modifier.padding(top = sizes.heightInsets)) {
                    PlaceholderBlock()
                }
            }
            // The placeholder list is static, so scrolling is disabled.
            LazyColumn(
                modifier = Modifier.fillMaxWidth(),
                userScrollEnabled = false,
                content = remember(modifier, sizes) { CardListContent(0, modifier, sizes) }
            )
        }
    }
}
