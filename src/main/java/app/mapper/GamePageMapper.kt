package app.mapper

import android.content.pm.ActivityInfo
import app.components.ScreenOrientation
import app.queries.GamePageQuery
import be.zaltator.vrtnu.data.models.CampaignInfo
import be.zaltator.vrtnu.data.models.Page

/**
 * The game page of the GamePage query. The orientation is the activity orientation the game wants:
 * landscape for LANDSCAPE, portrait for any other value. Only a game page has a game to show, so
 * a page of another type is an error.
 */
fun GamePageQuery.Data.toGamePage(): Page.Game {
    val gamePage = checkNotNull(page?.onGamePage) { "Page ${page?.__typename} is not a game page" }
    return Page.Game(
        pageId = gamePage.id,
        gameUrl = gamePage.gameUrl,
        orientation = if (gamePage.orientation == ScreenOrientation.LANDSCAPE) {
            ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
        } else {
            ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
        },
        campaignInfo = CampaignInfo(
            id = gamePage.campaign.campaignId,
            gdprTitle = gamePage.campaign.gdprTitle,
        ),
    )
}
