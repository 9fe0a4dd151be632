/*
 * Chooses the shimmer placeholder layout for a page type.
 */
package app.dynamicpage2

import androidx.compose.runtime.Composable
import app.compose.lambda.ShimmerBarComposable
import app.compose.lambda.ShimmerRowComposable
import app.compose.lambda.ShimmerSection
import app.model.PageType

@Composable
fun renderPageType(
    pageType: PageType,
    useGrid: Boolean,
) {
        when (pageType) {
            PageType.FAVORITES_PAGE -> {
                ShimmerBarComposable.ShimmerBar(useGrid)
            }
            PageType.PROGRAM_PAGE -> {
                ShimmerSection(false)
            }
            // Podcast and radio program pages share ShimmerSection(true), while plain program
            // pages use false.
            PageType.PODCAST_PROGRAM_PAGE, PageType.RADIO_PROGRAM_PAGE -> {
                ShimmerSection(true)
            }
            else -> {
                // Other types get a row whose shimmerBounds is the inverse of useGrid, so true
                // gives false.
                ShimmerRowComposable.ShimmerRow(shimmerBounds = !useGrid)
            }
        }
}
