package app.mapper

import app.queries.EpgPageChannelNavigationQuery
import be.zaltator.vrtnu.data.models.EpgChannelNavigation

/**
 * The channel bar of a TV guide page: its static list of channel tiles. Null when the page is no
 * guide page or has no channel list.
 */
fun EpgPageChannelNavigationQuery.Data.toEpgChannelNavigation(): EpgChannelNavigation? =
    page?.onIPage?.onElectronicProgramGuidePage?.channelNavigation?.staticTileList?.toEpgChannelNavigation()
