package app.ui.preview

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.background
import app.ui.utils.screenHorizontalPadding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.AppTheme
import com.valentinilk.shimmer.ShimmerTheme

/**
 * The skeleton screen pieces (SkeletonScreens.kt) under the holder name their callers use
 * (SkeletonScreens.Footer() ...), with the shimmer theme they are drawn in.
 */
object SkeletonScreens {
    val shimmerTheme: ShimmerTheme get() = shimmerSpec

    @Composable
    fun Footer() = app.ui.preview.Footer()

    @Composable
    fun Spacer() = app.ui.preview.Spacer()

    /** A spinner in the placeholder colour, centred, while the page's content loads. */
    @Composable
    fun CircularLoader() {
        Box(
            modifier = Modifier.fillMaxWidth().padding(vertical = AppTheme.dimens.itemSpacing),
            contentAlignment = Alignment.Center,
        ) {
            CircularProgressIndicator(
                modifier = Modifier.size(LOADER_SIZE),
                color = AppTheme.colors.placeholderColor,
            )
        }
    }

    /** The placeholder rows of a list; [showImage] draws their images in the primary (wide) ratio. */
    @Composable
    fun ItemList(showImage: Boolean) = app.ui.preview.ItemList(isDarkColor = showImage)

    /** A thin full-width line between placeholder sections. */
    @Composable
    fun Separator() {
        Box(
            modifier = Modifier
                .padding(horizontal = screenHorizontalPadding(), vertical = AppTheme.dimens.itemSpacing)
                .fillMaxWidth()
                .height(SEPARATOR_HEIGHT)
                .background(AppTheme.colors.placeholderColor)
        )
    }

    /**
     * A row of placeholder tiles across the window ([windowWidth] dp wide; the row measures the
     * width it gets), below a subtitle block when [withSubtitle].
     */
    @Composable
    fun SegmentedRows(withSubtitle: Boolean, windowWidth: Float, showImage: Boolean) {
        if (withSubtitle) {
            Subtitle()
        }
        Box(modifier = Modifier.width(windowWidth.dp)) {
            app.ui.preview.SegmentedRows(isDarkColor = showImage)
        }
    }

    private val LOADER_SIZE = 32.dp
    private val SEPARATOR_HEIGHT = 1.dp
}
