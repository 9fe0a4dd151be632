/*
 * Fills a lazy row with skeleton line placeholders, each spacing dp high, shimmering when the flag
 * is on.
 */
package app.ui.preview

import androidx.compose.ui.unit.dp
import lazyrow.LazyRowScope

class LazyRowSecondContent(
    private val count: Float,
    private val spacing: Float,
    private val isSkeletonEnabled: Boolean
) : Function1<LazyRowScope, Unit> {

    /**
     * Truncates count toward zero, so 2.7 gives three items, -0.5 gives one, and -1.0 or less
     * gives none.
     */
    override fun invoke(scope: LazyRowScope) {

        // One placeholder per whole unit of count, plus one more
        repeat(count.toInt() + 1) {
            scope.item {
                SkeletonScreens.Line(
                    height = spacing.dp,
                    shimmerEnabled = isSkeletonEnabled
                )
            }
        }
    }
}
