/*
 * Places a banner's action buttons in the top-start corner of a box, inset sideways by the design
 * system's horizontal content padding and from the top by the screen's top inset. The click and
 * impression callbacks go straight through to BannerActionButtons unchanged.
 */
package ads.banner

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import designsystem.LocalDimensions
import insets.screenInsets

@Composable
fun ActionButtonsList(
    data: BannerTileData,
    onActionClick: (BannerTileData) -> Unit,
    onImpression: () -> Unit,
    modifier: Modifier = Modifier
) {
    val insets = screenInsets()

    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        val padding = LocalDimensions.current.horizontalContentPadding()

        // The top padding comes from screenInsets rather than the dimension set, so the first row
        // of buttons starts below the screen's reported top inset.
        Column(
            modifier = Modifier.padding(
                start = padding,
                top = insets.top,
                end = padding
            ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            BannerActionButtons(
                data,
                false,
                onImpression,
                onActionClick = onActionClick
            )
        }
    }
}
