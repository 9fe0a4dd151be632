package repository

import app.apollo.ApolloClientProvider
import app.mappers.mapBody
import app.mappers.toApiResponse
import app.queries.TrackingTemplatesQuery
import be.zaltator.vrtnu.data.models.ApiResponse
import be.zaltator.vrtnu.data.models.analytics.TrackingTemplate
import be.zaltator.vrtnu.data.models.analytics.TrackingTemplates
import com.apollographql.apollo.cache.normalized.FetchPolicy
import com.apollographql.apollo.cache.normalized.fetchPolicy

/**
 * What the start loads besides the remote config and the navigation: the EBA tracking templates
 * that the analytics events are filled from (TrackingTemplatesQuery, public client).
 */
class DataSource(private val api: ApolloClientProvider) {

    /** Templates without an id or a text are left out. */
    suspend fun getTrackingTemplates(): ApiResponse<TrackingTemplates> {
        val response = api.getPublicClient().query(TrackingTemplatesQuery()).apply {
            this.fetchPolicy(FetchPolicy.NetworkFirst)
        }.execute()
        return response.toApiResponse().mapBody { data ->
            TrackingTemplates(
                data.trackingTemplates?.templates.orEmpty().mapNotNull { template ->
                    val id = template.id ?: return@mapNotNull null
                    val text = template.template ?: return@mapNotNull null
                    TrackingTemplate(id, text)
                }
            )
        }
    }
}
