/*
 * Draws a loading skeleton beneath header content supplied by the caller. The caller's composable
 * runs first, then a shimmering block of placeholders follows it. For everything inside, SERP is
 * provided with inMoves, and one remembered shimmer animates the whole skeleton. That shimmer is
 * measured against the window, so all placeholders pulse together. The skeleton is a horizontal
 * row of placeholder items, a spacer, and thirteen placeholder lines.
 */
package app.compose.lambda

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.ui.card.DefaultTopPadding
import app.ui.card.HeaderLayout.rememberNavHeaderHeight
import app.ui.item.PlaceholderItem
import app.ui.placeholder.PlaceholderSpacer
import app.ui.preview.shimmerSpec as inMoves
import com.valentinilk.shimmer.LocalShimmerTheme as SERP
import app.ui.style.PlaceholderStyle
import app.ui.theme.LocalDimensions
import app.ui.utils.contentStartPadding
import com.valentinilk.shimmer.rememberShimmer
import com.valentinilk.shimmer.ShimmerBounds
import com.valentinilk.shimmer.shimmer

object HeaderComposable {
    @Suppress("UNCHECKED_CAST")
    @Composable fun HeaderWithContent(headerContent: @Composable () -> Unit) {
        // Providing inMoves as SERP here means rememberShimmer below, and every shimmer modifier
        // in this subtree, pick up this theme rather than one from further up the tree.
        CompositionLocalProvider(SERP provides inMoves) {
            
                // ShimmerBounds.Window measures the sweep against the whole window, so the
                // gradient crosses the row and the lines as one band instead of restarting in each
                // item. Remembering keeps the animation running across recompositions.
                val shimmerInstance = rememberShimmer(ShimmerBounds.Window)
                rememberNavHeaderHeight()
                // Placeholder lines alternate between these two styles.
                val primaryStyle = PlaceholderStyle(false, true, PlaceholderStyle.Variant.Line)
                // The two styles differ only in their second argument.
                val secondaryStyle = PlaceholderStyle(false, false, PlaceholderStyle.Variant.Line)
                Column(
                    modifier = Modifier
                        .padding(top = DefaultTopPadding)
                        .fillMaxWidth()
                ) {
                    // The header sits inside the padded column but outside the shimmer column
                    // below, so it is drawn without the shimmer effect.
                    headerContent()
                    // Only this inner column carries the shimmer modifier, so one animation covers
                    // the row, the spacer and every placeholder line.
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .shimmer(shimmerInstance)
                    ) {
                        // The row holds eight ShimmerLambdas.rowItem items. It is remembered
                        // without keys, so the same content lambda is reused.
                        LazyRow(
                            modifier = Modifier
                                .fillMaxSize()
                                .padding(start = contentStartPadding()),
                            horizontalArrangement = Arrangement.spacedBy(LocalDimensions.current.rowSpacing()),
                            content = remember { placeholderRowContent() }
                        )
                        PlaceholderSpacer()
                        // The lines get the same start padding as the row, so their left edges
                        // line up with the first row item.
                        Column(
                            modifier = Modifier.padding(start = contentStartPadding())
                        ) {
                            // The thirteen lines start and end with primaryStyle, so seven use
                            // primaryStyle and six use secondaryStyle. Adding or removing a line
                            // shifts the pattern for every line after it.
                            PlaceholderItem(style = primaryStyle, content = ShimmerLambdas.firstLine)
                            PlaceholderItem(style = secondaryStyle, content = ShimmerLambdas.secondLine)
                            PlaceholderItem(style = primaryStyle, content = ShimmerLambdas.thirdLine)
                            PlaceholderItem(style = secondaryStyle, content = ShimmerLambdas.fourthLine)
                            PlaceholderItem(style = primaryStyle, content = ShimmerLambdas.fifthLine)
                            PlaceholderItem(style = secondaryStyle, content = ShimmerLambdas.sixthLine)
                            PlaceholderItem(style = primaryStyle, content = ShimmerLambdas.seventhLine)
                            PlaceholderItem(style = secondaryStyle, content = ShimmerLambdas.eighthLine)
                            PlaceholderItem(style = primaryStyle, content = ShimmerLambdas.ninthLine)
                            PlaceholderItem(style = secondaryStyle, content = ShimmerLambdas.tenthLine)
                            PlaceholderItem(style = primaryStyle, content = ShimmerLambdas.eleventhLine)
                            PlaceholderItem(style = secondaryStyle, content = ShimmerLambdas.twelfthLine)
                            PlaceholderItem(style = primaryStyle, content = ShimmerLambdas.thirteenthLine)
                        }
                    }
                }
        }
    }
}
