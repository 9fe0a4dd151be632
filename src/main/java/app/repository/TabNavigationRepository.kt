package app.repository

import app.apollo.ApolloClientProvider
import app.graphql.NavigationActionItem
import app.mapper.toBrand
import app.mapper.toIcon
import app.mapper.toLink
import app.mappers.mapBody
import app.mappers.toApiResponse
import app.model.Brand
import app.queries.NavigationQuery
import be.zaltator.vrtnu.data.models.ApiResponse
import be.zaltator.vrtnu.data.models.Navigation
import com.apollographql.apollo.cache.normalized.FetchPolicy
import com.apollographql.apollo.cache.normalized.fetchPolicy

/**
 * The app's main navigation (the bottom tabs), from the Navigation query. The client follows the
 * login state, so a signed-in user gets the tabs of their profile (a kids profile has its own).
 */
class TabNavigationRepository(private val api: ApolloClientProvider) {

    /**
     * NetworkFirst: the tabs come from the server when it can be reached, else from the cache.
     */
    suspend fun getTabNavigation(): ApiResponse<Navigation> =
        api.getClient()
            .query(NavigationQuery())
            .fetchPolicy(FetchPolicy.NetworkFirst)
            .execute()
            .toApiResponse()
            .mapBody { data -> data.toNavigation() }

    /**
     * One tab per node. A channels node also gives the template of the channel links; a composite
     * node's leaves become the tab's sub navigation. A missing theme is the default one.
     */
    private fun NavigationQuery.Data.toNavigation(): Navigation {
        val nodes = navigation?.nodes.orEmpty()
        return Navigation(
            theme = navigation?.theme?.toBrand() ?: Brand.DEFAULT,
            channelLinkTemplate = nodes.firstNotNullOfOrNull { it.onChannelsNavigationLeafNode?.channelLinkTemplate },
            items = nodes.mapNotNull { node ->
                val composite = node.onNavigationCompositeNode
                val item = node.onChannelsNavigationLeafNode?.content?.navigationActionItemFragment
                    ?: composite?.content?.navigationActionItemFragment
                    ?: node.onNavigationLeafNode?.navigationLeafNode?.content?.navigationActionItemFragment
                item?.toNavigationItem(
                    objectId = node.objectId,
                    title = composite?.title,
                    subNavigation = composite?.nodes.orEmpty().mapNotNull { sub ->
                        sub.navigationLeafNode?.content?.navigationActionItemFragment?.let { leaf ->
                            val link = leaf.action?.linkAction?.toLink()
                            Navigation.SubItem(pageId = link?.link, title = leaf.title, isDefault = leaf.active)
                        }
                    },
                )
            },
        )
    }

    private fun NavigationActionItem.toNavigationItem(
        objectId: String?,
        title: String?,
        subNavigation: List<Navigation.SubItem>,
    ): Navigation.Item {
        val link = action?.linkAction?.toLink()
        return Navigation.Item(
            pageId = link?.link,
            title = title ?: this.title,
            isDefault = active,
            objectId = objectId ?: this.objectId,
            icons = icons?.mapNotNull { it.icon?.toIcon() },
            pageType = link?.pageType,
            subNavigation = subNavigation,
        )
    }
}
