/*
 * Draws a shimmering skeleton placeholder: a column of footer, circular loader, spacer and item
 * list, pushed below the navigation header and animated with the shimmer theme from
 * SkeletonScreens.
 */
package app.compose.lambda

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import app.ui.card.HeaderLayout
import app.ui.preview.SkeletonScreens
import com.valentinilk.shimmer.LocalShimmerTheme
import com.valentinilk.shimmer.ShimmerBounds
import com.valentinilk.shimmer.rememberShimmer
import com.valentinilk.shimmer.shimmer

@Composable
fun ShimmerSection(enabled: Boolean = false) {
    CompositionLocalProvider(LocalShimmerTheme provides SkeletonScreens.shimmerTheme) {
        // Created inside the provider so that rememberShimmer picks up
        // SkeletonScreens.shimmerTheme from LocalShimmerTheme, with the shimmer spanning the whole
        // window.
        val shimmer = rememberShimmer(shimmerBounds = ShimmerBounds.Window)
        val navHeaderHeight = HeaderLayout.rememberNavHeaderHeight()
        val modifier = Modifier
            .padding(top = navHeaderHeight.heightInsets)
            .shimmer(shimmer)
            .fillMaxWidth()
        Column(modifier = modifier) {
            SkeletonScreens.Footer()
            SkeletonScreens.CircularLoader()
            SkeletonScreens.Spacer()
            // enabled only toggles images in the item list and defaults to false.
            SkeletonScreens.ItemList(showImage = enabled)
        }
    }
}
