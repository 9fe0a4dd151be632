package app.ui.epg

import app.button.BroadcastTileConfig
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Top item of the EPG body: a dotted divider with a configurable height.
 * It is replaced by a spacer of the same height when [showTop] or [showBottom] is set.
 */
class EpgPageDividerItem(
    private val height: Float,
    private val showTop: Boolean,
    private val showBottom: Boolean
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(p1: LazyItemScope) {
        // The height is taken as dp, so 8f gives an 8.dp strip. Setting either flag makes Divider
        // draw only a spacer of that height.
        Divider(
            modifier = Modifier.height(height.dp),
            lineStyle = BroadcastTileConfig.LineStyle.DottedLineStyle,
            showDivider = showTop || showBottom
        )
    }
}
