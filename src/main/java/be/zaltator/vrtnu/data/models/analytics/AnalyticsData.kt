/*
 * Defines analytics payloads. Episode and LiveStream extend the sealed parent, so a when over
 * AnalyticsData can cover both exhaustively. Action is only nested here: it implements Parcelable
 * and is not an AnalyticsData subtype.
 */
package be.zaltator.vrtnu.data.models.analytics

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The private constructor lets only the classes nested in this body extend it.
 */
sealed class AnalyticsData private constructor() {
    data class Episode(
        val airDate: String?,
        val categories: String?,
        val contentBrand: String?,
        val episode: String?,
        val mediaSubtype: String?,
        val mediaType: String?,
        val name: String?,
        val pageName: String?,
        val season: String?,
        val show: String?
    ) : AnalyticsData()

    data class LiveStream(
        val contentBrand: String?,
        val mediaSubtype: String?,
        val name: String?,
        val pageName: String?
    ) : AnalyticsData()

    @Parcelize
    data class Action(
        val interaction: String?,
        val interactionDetail: String?,
        val eventId: String?,
        val pageProgramBrand: String?
    ) : Parcelable
}
