package app.game

import kotlinx.serialization.Serializable

/**
 * Data holder for SDKInitData event.
 */
@Serializable
data class SDKInitData(
    val accessToken: String?,
    val environment: String,
    val campaign: CampaignInfo,
    val parent: ParentInfo,
)
