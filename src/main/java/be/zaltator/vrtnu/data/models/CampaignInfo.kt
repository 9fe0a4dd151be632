/*
 * Pairs a campaign id with its GDPR title; @Keep stops code shrinking from removing or renaming
 * it.
 */
package be.zaltator.vrtnu.data.models

import androidx.annotation.Keep

@Keep
data class CampaignInfo(
    val id: String,
    val gdprTitle: String,
)
