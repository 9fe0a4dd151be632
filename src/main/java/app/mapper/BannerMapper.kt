/*
 * Builds a data-model Banner from a GraphQL Banner2. Nested pieces (image, action, action items,
 * meta data, tracking triggers) are handed to the shared mappers and helpers. toDynamicBanner
 * wraps the result as a page component.
 */
package app.mapper

import app.components.BannerStyle
import app.graphql.Banner2
import be.zaltator.vrtnu.data.models.Banner
import be.zaltator.vrtnu.data.models.BrandLogo
import be.zaltator.vrtnu.data.models.CountDown
import be.zaltator.vrtnu.data.models.DynamicPageComponent
import be.zaltator.vrtnu.data.models.Image

object BannerMapper {
    /**
     * When pos is null the banner gets NORMAL position, and a missing compactLayout becomes false.
     */
    fun toBanner(banner: Banner2, pos: Banner.Position?): Banner {
        // accessibilityTitle falls back to title. brandLogos, actionItems and ebaTriggers
        // become empty when absent, but labelMeta stays null. countDown is set only when date
        // is a Long. The unnamed null fills the parameter declared right after titleArt.
        return Banner(
            objectId = banner.objectId,
            title = banner.title,
            accessibilityTitle = banner.accessibilityTitle ?: banner.title,
            description = banner.richDescription?.text,
            image = banner.image?.image?.let { toImage(it) },
            brand = banner.brand,
            brandLogos = banner.brandLogos?.mapNotNull { it?.logo?.let { BrandLogo.Mono(it.mono) } }
                .orEmpty(),
            action = banner.action?.action?.let { ActionMapper.toAction(it) },
            position = pos ?: Banner.Position.NORMAL,
            actionItems = banner.actionItems?.mapNotNull {
                // Elements are not null-checked here, unlike brandLogos; an element is dropped
                // only when toActionItem returns null for it.
                ActionItemMapper.toActionItem(it.actionItem)
            }.orEmpty(),
            backgroundColor = banner.backgroundColor,
            textTheme = banner.textTheme?.let { toTheme(it) },
            compactLayout = banner.compactLayout ?: false,
            style = banner.style?.let {
                // The when lists every BannerStyle case with no else, so a new style has to get a
                // branch here. UNKNOWN__ maps to UNKNOWN, and a missing style stays null.
                when (it) {
                    BannerStyle.hero -> Banner.Style.HERO
                    BannerStyle.contextBanner -> Banner.Style.CONTEXT_BANNER
                    BannerStyle.expanded -> Banner.Style.EXPANDED
                    BannerStyle.UNKNOWN__ -> Banner.Style.UNKNOWN
                }
            },
            ebaTriggers = banner.trackingData?.ebaTrackingData?.let { toEbaTriggers(it) }
                .orEmpty(),
            titleArt = banner.titleArt?.image?.templateUrl?.let { Image(it) },
            null,
            labelMeta = banner.labelMeta?.map {
                // Each element is mapped and none are filtered out, so labelMeta keeps the same
                // length as the source list.
                MetaDataMapper.toMetaData(it.metaData)
            },
            countDown = banner.countdown?.date?.let { it as? Long }
                ?.let { CountDown(date = it) }
        )
    }

    /**
     * The dynamic-page form always uses NORMAL position, whatever position the banner would
     * otherwise take.
     */
    fun toDynamicBanner(banner: Banner2): DynamicPageComponent.Banner {
        return DynamicPageComponent.Banner(toBanner(banner, Banner.Position.NORMAL))
    }
}
