/*
 * Builds a LazyColumn content lambda with one item holding a spacer, a separator and segmented
 * rows without subtitles or images, sized by widthDp.
 */
package app.compose.lambda

import androidx.compose.foundation.lazy.LazyListScope
import app.ui.preview.SkeletonScreens

inline fun listContentBuilder(widthDp: Float): LazyListScope.() -> Unit {
    return {
        item {
            SkeletonScreens.Spacer()
            SkeletonScreens.Separator()
            SkeletonScreens.SegmentedRows(withSubtitle = false, windowWidth = widthDp, showImage = false)
        }
    }
}
