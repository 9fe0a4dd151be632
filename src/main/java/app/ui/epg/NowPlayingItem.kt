/*
 * Turns a now-playing entry into a list item by forwarding its fields to the banner.
 */
package app.ui.epg

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import bottomsheet.options.BottomSheetOptionsMenu
import app.common.GlobalActions
import be.zaltator.vrtnu.data.models.EpgNowPlaying

/**
 * LazyColumn item that shows the banner for the currently airing [nowPlaying] entry.
 */
class NowPlayingItem(
    private val nowPlaying: EpgNowPlaying,
    private val padding: Float,
    private val state: GlobalActions,
    private val actions: BottomSheetOptionsMenu,
    private val showProgress: Boolean
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(p1: LazyItemScope) {
        // padding becomes the banner's width and showProgress its highlight, which the list body
        // sets from showBottom and so from the scaffold's loading flag.
        NowPlayingBanner(
            epgNowPlaying = nowPlaying,
            width = padding,
            globalActions = state,
            optionsMenu = actions,
            highlight = showProgress
        )
    }
}
