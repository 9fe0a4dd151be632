/*
 * Streams electronic program guide data from the public GraphQL client as flows. Each
 * network-first Apollo response flow is wrapped in SuccessMappingFlow with a lambda that converts
 * the query data into a model. Channel navigation delegates to a single mapper, while getPage
 * assembles the guide page field by field.
 */
package app.repository

import app.apollo.ApolloClientProvider
import app.mapper.toEbaTriggers
import app.mapper.toEpgChannelNavigation
import app.mapper.toPaginatedTileList
import app.mapper.toTile
import app.queries.EpgPageChannelNavigationQuery
import app.queries.EpgPageQuery
import be.zaltator.vrtnu.data.models.ApiResponse
import be.zaltator.vrtnu.data.models.EpgChannelNavigation
import be.zaltator.vrtnu.data.models.EpgNowPlaying
import be.zaltator.vrtnu.data.models.Page
import app.mappers.SuccessMappingFlow
import com.apollographql.apollo.cache.normalized.FetchPolicy
import com.apollographql.apollo.cache.normalized.fetchPolicy
import kotlinx.coroutines.flow.Flow

internal class EpgPageRepository(
    private val api: ApolloClientProvider
) {

    /**
     * The id is the only query variable, and the whole data object is handed to
     * toEpgChannelNavigation.
     */
    suspend fun getChannelNavigation(id: String): Flow<ApiResponse<EpgChannelNavigation?>> =
        SuccessMappingFlow(
            api.getPublicClient()
                .query(
                    EpgPageChannelNavigationQuery(
                        id = id
                    )
                )
                .fetchPolicy(FetchPolicy.NetworkFirst)
                .toFlow()
        ) { it.toEpgChannelNavigation() }


    /**
     * pageId comes from the id argument, not from the response. Tracking data, next, previous and
     * current are each null when their nested fragment is missing. current is built only from an
     * epgStandaloneTile, and its tile may still be null inside EpgNowPlaying.
     */
    suspend fun getPage(id: String): Flow<ApiResponse<Page.Epg?>> =
        SuccessMappingFlow(
            api.getPublicClient()
                .query(
                    EpgPageQuery(
                        id = id
                    )
                )
                .fetchPolicy(FetchPolicy.NetworkFirst)
                .toFlow()
        ) {
            // Null when the response carries no electronic program guide page
            it.page?.onIPage?.onElectronicProgramGuidePage?.let { epg ->
                Page.Epg(
                    pageId = id,
                    trackingData = epg.trackingData?.ebaTrackingData?.toEbaTriggers(),
                    next = epg.next?.paginatedTileList?.toPaginatedTileList(),
                    previous = epg.previous?.paginatedTileList?.toPaginatedTileList(),
                    current = epg.current?.epgStandaloneTile?.let { standalone ->
                        EpgNowPlaying(standalone.title, standalone.tile.tile?.toTile())
                    }
                )
            }
        }
}
