/*
 * Turns dynamic page query data into a Page.Dynamic, or null when the response holds no dynamic
 * page. It converts the components and splits the first image billboard off from the listed items.
 * It also builds an optional program header and attaches the first impression trigger and the EPG
 * channel navigation. Because it implements Function1, an instance can be called like a function.
 */
package app.repository

import app.mapper.ActionItemMapper.toActionItem
import app.mapper.toDynamicPageComponents
import app.mapper.toEbaTriggers
import app.mapper.toEpgChannelNavigation
import app.mapper.toImage
import app.mapper.toMetaData
import app.mapper.toPageType
import app.mappers.firstImpression
import app.queries.DynamicPageQuery
import be.zaltator.vrtnu.data.models.DynamicPageComponent
import be.zaltator.vrtnu.data.models.Page
import be.zaltator.vrtnu.data.models.ProgramHeader
import kotlinx.collections.immutable.toImmutableList

class PageMapper : Function1<DynamicPageQuery.Data, Page.Dynamic?> {

    override fun invoke(data: DynamicPageQuery.Data): Page.Dynamic? {
        val page = data.page
        // A missing page, or a page that is not a dynamic page, ends mapping here with null.
        val dynamicPage = page?.onDynamicPage ?: return null
        val components = dynamicPage.components.toDynamicPageComponents()
        // The image billboard is passed separately and left out of the regular components
        val items = components.items
            .filter { it !is DynamicPageComponent.ImageBillboard }
            .toImmutableList()
        // Only the first billboard is kept. For example, [Billboard A, Row, Billboard B] gives
        // items [Row] and billboard A, and B is dropped entirely.
        val billboard = components.items
            .firstOrNull { it is DynamicPageComponent.ImageBillboard } as? DynamicPageComponent.ImageBillboard
        val title = dynamicPage.title
        val pageType = dynamicPage.pageType.toPageType()
        val header = dynamicPage.header?.programHeaderFragment?.let { fragment ->
            val headerTitle = fragment.title ?: ""
            // Falls back from shortTitle to title to an empty string. A null shortTitle with title
            // "News" gives "News".
            val shortTitle = fragment.shortTitle ?: fragment.title ?: ""
            val description = fragment.description?.text
            val image = fragment.image?.imageFragment?.toImage()
            // The list stays null when the field is absent, while null entries and entries without
            // a fragment are dropped.
            val primaryMeta = fragment.primaryMeta?.mapNotNull { it?.metaDataFragment?.toMetaData() }
            val secondaryMeta = fragment.secondaryMeta?.mapNotNull { it?.metaDataFragment?.toMetaData() }
            val tertiaryMeta = fragment.tertiaryMeta?.mapNotNull { it?.metaDataFragment?.toMetaData() }
            val label = fragment.label?.text
            // Any null result of toActionItem is left out of the list.
            val actionItems = fragment.actionItems?.mapNotNull { it.actionItemFragment.toActionItem() }
            ProgramHeader(
                fragment.id,
                headerTitle,
                shortTitle,
                description,
                primaryMeta,
                secondaryMeta,
                tertiaryMeta,
                image,
                label,
                actionItems
            )
        }
        // copy keeps every other field of the converted components and replaces only the items,
        // which no longer contain a billboard.
        val visibleComponents = components.copy(items = items)
        // Stays null when the page has no impression or no trigger fragment.
        val impression = dynamicPage.impression?.ebaTriggerFragment?.toEbaTriggers()?.firstImpression()
        val navigation = page?.epgNavigation?.epgNavigationFragment?.channelNavigation
            ?.epgChannelNavigationFragment?.toEpgChannelNavigation()
        // Arguments are positional, so their order must follow the Page.Dynamic constructor.
        return Page.Dynamic(
            dynamicPage.id,
            title,
            header,
            impression,
            visibleComponents,
            navigation,
            billboard,
            pageType
        )
    }
}
