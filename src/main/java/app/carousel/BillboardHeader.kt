package app.carousel

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import app.model.item.ImageBillboard2

/** The page's billboard, drawn behind the top of a dynamic page ([ScrollableContent]). */
typealias BillboardSection = ImageBillboard2

/** The billboard's size, which holds the aspect ratios of its midground row and title art. */
val ImageBillboard2.aspectRatios: ImageBillboard2.BillboardSize get() = size

/**
 * The billboard header of [ScrollableContent]: the billboard's layers with [topInset] (the
 * navigation header's height) kept free above the midground.
 */
@Composable
fun BillboardHeader(item: BillboardSection, topInset: Dp, modifier: Modifier = Modifier) {
    BillboardContent(item, topInset, modifier)
}
