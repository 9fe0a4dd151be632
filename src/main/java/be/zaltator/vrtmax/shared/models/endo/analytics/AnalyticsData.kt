/*
 * Holds analytics fields as nullable strings: Episode and LiveStream are subtypes of the sealed
 * AnalyticsData, while Action is only nested in it as a separate Parcelable type.
 */
package be.zaltator.vrtmax.shared.models.endo.analytics

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Analytics data.
 *
 * Supported analytics types are Episode, LiveStream, or Action.
 */
sealed class AnalyticsData {
    /**
     * Returns null by default; Episode and LiveStream override it with their constructor value, so
     * callers can read the brand without checking the subtype.
     */
    open val contentBrand: String? get() = null

    data class Episode(
        val airDate: String?,
        val categories: String?,
        override val contentBrand: String?,
        val episode: String?,
        val mediaSubtype: String?,
        val mediaType: String?,
        val name: String?,
        val pageName: String?,
        val season: String?,
        val show: String?
    ): AnalyticsData()

    data class LiveStream(
        override val contentBrand: String?,
        val mediaSubtype: String?,
        val name: String?,
        val pageName: String?
    ): AnalyticsData()

    @Parcelize
    data class Action(
        val interaction: String?,
        val interactionDetail: String?,
        val eventId: String?,
        val pageProgramBrand: String?
    ): Parcelable
}
