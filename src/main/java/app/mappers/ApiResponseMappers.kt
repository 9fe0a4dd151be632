/*
 * Converts Apollo responses into ApiResponse and maps a Success body to another type, passing
 * Empty, Error and NetworkError through with their throwable.
 */
package app.mappers

import be.zaltator.vrtnu.data.models.ApiResponse
import be.zaltator.vrtnu.data.models.GraphQLException
import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Operation
import timber.log.Timber

/** Maps body of API Response.*/
fun <T, R> ApiResponse<T>.mapBody(transform: (T) -> R): ApiResponse<R> = when (this) {
    is ApiResponse.Empty -> ApiResponse.Empty()
    is ApiResponse.Error -> ApiResponse.Error(this.throwable)
    is ApiResponse.NetworkError -> ApiResponse.NetworkError(this.throwable)

    // A body the transform cannot map (it throws) fails as an error response does, with its Throwable.
    is ApiResponse.Success -> try {
        val transformed = transform(body)
        ApiResponse.Success(transformed)
    } catch (e: Exception) {
        ApiResponse.Error(e)
    }
}

fun <T : Operation.Data> ApolloResponse<T>.toApiResponse(): ApiResponse<T> {
    // Data wins even when errors are present, and those errors are then not logged.
    data?.let { return ApiResponse.Success(it) }

    val errors = this.errors
    if (!errors.isNullOrEmpty()) {
        // Prefers a Throwable stored under the "throwable" extension of any error; otherwise
        // builds a GraphQLException from the last error's message.
        val throwable = errors.firstNotNullOfOrNull { it.extensions?.get("throwable") as? Throwable }
            ?: GraphQLException(errors.lastOrNull()?.message ?: "Error: $errors")

        errors.forEach { Timber.e(it.message) }

        return ApiResponse.Error(throwable)
    }

    errors?.forEach { Timber.e(it.message) }
    // Reached when there is neither data nor any error.
    return ApiResponse.Empty()
}
