/*
 * Fetches dynamic pages and their components through the public GraphQL client. Each call builds a
 * query, executes it once with a network-first fetch policy, converts the Apollo response to an
 * ApiResponse and maps its body into app models. The two component calls map through getPageData
 * into DynamicPageComponents, while getPaginatedPage maps the whole data into a nullable dynamic
 * page.
 */
package app.repository

import app.apollo.ApolloClientProvider
import app.mapper.toDynamicPage
import app.mapper.toDynamicPageComponents
import app.mappers.mapBody
import app.mappers.toApiResponse
import app.queries.ComponentQuery
import app.queries.DynamicPageComponentsQuery
import app.queries.DynamicPageQuery
import be.zaltator.vrtnu.data.models.ApiResponse
import be.zaltator.vrtnu.data.models.DynamicPageComponents
import be.zaltator.vrtnu.data.models.Page
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.cache.normalized.FetchPolicy
import com.apollographql.apollo.cache.normalized.fetchPolicy

internal class DynamicPageRepository(
    private val api: ApolloClientProvider
) {
    /**
     * Loads one component by its render index. getPageData must be non-null in the mapped body,
     * because the non-null assertion throws otherwise.
     */
    suspend fun getComponent(pageId: String, cardRenderIndex: Int): ApiResponse<DynamicPageComponents> =
        api.getPublicClient()
            .query(
                ComponentQuery(pageId, cardRenderIndex),
            )
            .fetchPolicy(FetchPolicy.NetworkFirst)
            .execute()
            .toApiResponse()
            .mapBody { it.getPageData()!!.toDynamicPageComponents() }

    /**
     * A null cardCursor sends afterComponents as Absent, so the variable is left out and listing
     * starts at the first component; a cursor such as "abc" is sent as Present("abc").
     * maxCardCount limits the number of components and cardPageSize the cards within each.
     */
    suspend fun getPageComponents(
        id: String,
        maxCardCount: Int,
        cardPageSize: Int,
        cardCursor: String?
    ): ApiResponse<DynamicPageComponents> =
        api.getPublicClient()
            .query(
                DynamicPageComponentsQuery(
                    id = id,
                    firstComponents = maxCardCount,
                    afterComponents = if (cardCursor != null) Optional.Present(cardCursor) else Optional.Absent,
                    firstCardsPerComponent = Optional.Present(cardPageSize)
                )
            )
            .fetchPolicy(FetchPolicy.NetworkFirst)
            .execute()
            .toApiResponse()
            .mapBody { it.getPageData()!!.toDynamicPageComponents() }


    /**
     * The integer cursor is always sent as afterTileList, so a cursor of 0 is passed explicitly
     * rather than omitted.
     */
    suspend fun getPaginatedPage(
        path: String,
        pageSize: Int,
        cursor: Int,
    ): ApiResponse<Page.Dynamic?> =
        api.getPublicClient()
            .query(
                DynamicPageQuery(
                    first = pageSize,
                    path = path,
                    afterTileList = Optional.Present(cursor)
                )
            )
            .fetchPolicy(FetchPolicy.NetworkFirst)
            .execute()
            .toApiResponse()
            .mapBody { it.toDynamicPage() }
}
