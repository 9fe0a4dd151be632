package data.network.interceptors

import be.zaltator.vrtnu.data.models.NoConnectivityException
import com.apollographql.apollo.api.ApolloRequest
import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Error
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.exception.ApolloNetworkException
import com.apollographql.apollo.interceptor.ApolloInterceptor
import com.apollographql.apollo.interceptor.ApolloInterceptorChain
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onEach

/**
 * This interceptor catches exceptions thrown further down the chain and emits
 * them as a response carrying a single [Error] instead. Network exceptions are
 * reported as a [NoConnectivityException].
 */
class ShallowNetworkErrorsInterceptor : ApolloInterceptor {
    /**
     * Failures become data: collectors get a response with errors instead of an exception, and the
     * flow completes normally. Flow.catch only sees upstream exceptions.
     */
    override fun <D : Operation.Data> intercept(
        request: ApolloRequest<D>,
        chain: ApolloInterceptorChain
    ): Flow<ApolloResponse<D>> =
        chain.proceed(request)
            // Apollo 4 reports a failed fetch as a response carrying the exception instead of
            // throwing it; it is rethrown here so the catch below turns it into an error as well.
            .onEach { response -> response.exception?.let { throw it } }
            .catch { cause ->
            val ex = when (cause) {
                is ApolloNetworkException -> NoConnectivityException("No connection")
                else -> cause
            }

            // Only the message is filled in, falling back to "Unknown error" when the exception
            // has none.
            val errorObject = Error(
                ex.message ?: "Unknown error",
                emptyList(),
                emptyList(),
                mutableMapOf(),
                null,
            )
            // Uses the request's operation and UUID so the response matches its request.
            emit(
                ApolloResponse.Builder(
                    operation = request.operation,
                    requestUuid = request.requestUuid,
                )
                    .errors(listOf(errorObject))
                    .build()
            )
        }
}
