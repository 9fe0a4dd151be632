/*
 * Wraps a flow of Apollo responses so each one is emitted as an ApiResponse, with Success bodies
 * passed through mapper; a mapper that throws yields an Error instead of ending the flow.
 */
package app.mappers

import be.zaltator.vrtnu.data.models.ApiResponse
import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Operation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SuccessMappingFlow<T : Operation.Data, R>(
    private val upstream: Flow<ApolloResponse<T>>,
    private val mapper: (T) -> R,
) : Flow<ApiResponse<R>> {

    override suspend fun collect(collector: FlowCollector<ApiResponse<R>>) {
        upstream.collect { response ->
            collector.emit(response.toApiResponse().mapBody { t -> mapper(t as T) })
        }
    }
}
