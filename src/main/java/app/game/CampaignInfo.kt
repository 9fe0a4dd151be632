/*
 * Serializable id and title pair, encoded under a fixed serial name.
 */
package app.game

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("be.zaltator.vrtnu.app.ui.screens.game.CampaignInfo")
data class CampaignInfo(
    val id: String,
    val gdprTitle: String
)
