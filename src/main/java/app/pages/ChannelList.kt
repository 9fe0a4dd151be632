package app.pages

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import app.carousel.VnuChannel
import app.carousel.VnuChannelPicker
import be.zaltator.vrtnu.data.models.Action
import be.zaltator.vrtnu.data.models.EpgChannelNavigation
import brand.rememberBrandColors
import common.LocalRemoteConfig
import designsystem.LocalAppColors

// The channel bar of a channel page, moved out of ChannelScreen.kt: the channels tab
// (channels.ChannelList) draws it, while ChannelScreen (another screen generation: channelnav.*) stays out.
// The channel bar is app.carousel's VnuChannelPicker (its VnuChannel holds the same fields); a channel
// without a link cannot be chosen. A brand without a colour of its own gets no tile colour (transparent).

@Composable
fun ChannelList(
    channels: List<EpgChannelNavigation.Item>,
    currentLink: String?,
    alpha: Float,
    loadPage: (pageUrl: String, isRetry: Boolean, isReload: Boolean) -> Unit,
    modifier: Modifier,
) {
    val channelLinkTemplate = LocalRemoteConfig.current.channelLinkTemplate

    val items = channels.map { channel ->
        val brandColors = rememberBrandColors(channel.brand)
        // Only the first link token is used. A null or empty token list gives a null token.
        val token = (channel.action as? Action.Link)?.linkTokens?.firstOrNull()
        // Prefer the configured template filled with the first link token, else the plain link
        val link = if (token != null && channelLinkTemplate != null) {
            // Replaces every occurrence of the placeholder, matching case exactly.
            channelLinkTemplate.replace(token.placeholder, token.value, false)
        } else {
            (channel.action as? Action.Link)?.link
        }
        VnuChannel(
            monoLogo = channel.monoLogo,
            colorLogo = channel.colorLogo,
            brandTitle = channel.title,
            color = brandColors?.primary ?: Color.Transparent,
            pageId = link,
        )
    }

    // The active channel, otherwise the one whose link matches currentLink, otherwise the first
    val selectedIndex = remember(channels, currentLink) {
        var index = channels.indexOfFirst { it.active }
        if (index < 0) {
            index = channels.indexOfFirst { (it.action as? Action.Link)?.link == currentLink }
        }
        // With no channels, or no match, this falls back to index 0.
        if (index < 0) 0 else index
    }

    // Converted to Float so halving keeps the fraction, e.g. 731 gives 365.5dp.
    val screenHeightDp = LocalConfiguration.current.screenHeightDp.toFloat()

    // Gradient backdrop behind the channel bar, covering half the screen height
    Spacer(
        modifier = Modifier
            .fillMaxWidth()
            .height((screenHeightDp / 2).dp)
            .graphicsLayer {
                // The backdrop fades as the given alpha rises: alpha 0.25 draws the gradient at
                // 0.75.
                this.alpha = 1f - alpha
            }
            .background(
                Brush.verticalGradient(
                    0f to LocalAppColors.current.channelBackgroundTop,
                    1f to LocalAppColors.current.channelBackgroundBottom
                )
            )
            .zIndex(-1f)
    )

    VnuChannelPicker(
        modifier = modifier,
        items = items,
        selectedIndex = selectedIndex,
        onItemChange = { channel -> channel.pageId?.let { loadPage(it, false, false) } }
    )
}
