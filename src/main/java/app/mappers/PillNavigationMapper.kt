package app.mappers

import app.graphql.NavigationActionItem
import app.mapper.ActionMapper
import app.mapper.toIcon
import app.mapper.toLink
import app.queries.PillNavigationQuery
import be.zaltator.vrtnu.data.models.PillNavigation
import be.zaltator.vrtnu.data.models.PillNavigationItem

/**
 * The pills of a page (PillNavigation): one item per navigation node, in order. A select node
 * carries its choices as options under its own title. A page without navigation has no pills.
 */
fun mapPillNavigation(data: PillNavigationQuery.Data): PillNavigation =
    PillNavigation(
        items = data.page?.onIPage?.navigation?.nodes.orEmpty().map { node ->
            val content = node.content
            val select = node.onNavigationSelectNode
            val title = content?.title ?: select?.title.orEmpty()
            PillNavigationItem(
                componentId = node.objectId.orEmpty(),
                title = title,
                active = content?.active ?: false,
                accessibilityLabel = content?.accessibilityLabel ?: title,
                action = content?.action?.let { ActionMapper.toAction(it.action) },
                icons = content?.icons?.map { it.icon.toIcon() },
                optionsTitle = select?.title,
                options = select?.options.orEmpty().map { it.navigationActionItemFragment.toPillNavigationItem() },
            )
        },
    )

/**
 * One choice of a select pill: a link to the page it shows.
 */
fun NavigationActionItem.toPillNavigationItem(): PillNavigationItem =
    PillNavigationItem(
        componentId = objectId,
        title = title.orEmpty(),
        active = active,
        accessibilityLabel = accessibilityLabel,
        action = action?.linkAction?.toLink(),
        icons = icons?.mapNotNull { it.icon?.toIcon() },
    )
