/*
 * Models the data behind a TV player screen as a sealed hierarchy with two variants, an on-demand
 * episode and a live stream, so a `when` over TvPlayerData can cover every case without an else
 * branch. The base class declares the shared properties, and each variant overrides them through
 * its constructor while narrowing some types and adding its own fields.
 */
package be.zaltator.vrtnu.data.models

import be.zaltator.vrtnu.data.models.analytics.AnalyticsData

sealed class TvPlayerData {

    /**
     * Every shared property is nullable except actionItems, moreActionItems and activePlayerMode,
     * which each variant must supply.
     */
    abstract val id: String?
    abstract val brand: String?
    abstract val objectId: String?
    abstract val primaryMeta: List<MetaData>?
    abstract val secondaryMeta: List<MetaData>?
    abstract val season: Season.TitleValue?
    abstract val title: String?
    abstract val subtitle: String?
    abstract val description: String?
    abstract val program: Program.ForVideoDetail?
    abstract val brandLogos: List<BrandLogo>?
    abstract val actionItems: List<ActionItem>
    abstract val moreActionItems: List<ActionItem>
    /**
     * Variants override this with a narrower AnalyticsData subtype, so code reading it through the
     * base type only sees AnalyticsData? and must check the variant first to get the specific
     * type.
     */
    abstract val analyticsData: AnalyticsData?
    abstract val trackingData: List<EbaTrigger>?
    abstract val progress: Progress?
    abstract val activePlayerMode: TvPlayerMode

    /**
     * Besides the shared fields, it carries episode-only fields such as nextUp and durationRaw,
     * and restricts brandLogos to BrandLogo.Primary. As a data class, equality covers every
     * constructor value, so two instances differing only in progress are unequal.
     */
    data class Episode(
        override val id: String?,
        val whatsonId: String?,
        override val brand: String?,
        override val objectId: String?,
        override val primaryMeta: List<MetaData>?,
        override val secondaryMeta: List<MetaData>?,
        override val title: String?,
        override val program: Program.ForVideoDetail?,
        override val season: Season.TitleValue?,
        override val brandLogos: List<BrandLogo.Primary>?,
        override val subtitle: String?,
        override val description: String?,
        val onTimeValue: String?,
        val seasonWhatsOnId: String?,
        val imageUrl: String?,
        val durationRaw: String?,
        val nextUp: NextUp.ForEpisode?,
        override val actionItems: List<ActionItem>,
        override val moreActionItems: List<ActionItem>,
        override val analyticsData: AnalyticsData.Episode?,
        override val trackingData: List<EbaTrigger>?,
        override val progress: Progress?,
        override val activePlayerMode: TvPlayerMode
    ) : TvPlayerData()

    /**
     * Restricts brandLogos to BrandLogo.ColorOnColor and adds startDateTime, updateCountdown and
     * imageUrl, while leaving out the episode-only fields.
     */
    data class LiveStream(
        override val id: String?,
        override val brand: String?,
        override val objectId: String?,
        override val primaryMeta: List<MetaData>?,
        override val secondaryMeta: List<MetaData>?,
        override val season: Season.TitleValue?,
        override val title: String?,
        override val subtitle: String?,
        override val description: String?,
        override val program: Program.ForVideoDetail?,
        val startDateTime: String?,
        val updateCountdown: Int?,
        val imageUrl: String?,
        override val brandLogos: List<BrandLogo.ColorOnColor>?,
        override val actionItems: List<ActionItem>,
        override val moreActionItems: List<ActionItem>,
        override val analyticsData: AnalyticsData.LiveStream?,
        override val trackingData: List<EbaTrigger>?,
        override val progress: Progress?,
        override val activePlayerMode: TvPlayerMode
    ) : TvPlayerData()
}
