package app.api

import be.zaltator.vrtnu.data.models.ApiResponse
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException
import retrofit2.HttpException

/**
 * Every throwable except cancellation is caught here and turned into an ApiResponse.
 */
suspend fun <T> apiGet(block: suspend () -> T): ApiResponse<T> = try {
    ApiResponse.Success(block())
} catch (cancellation: CancellationException) {
    throw cancellation
} catch (throwable: Throwable) {
    // IO and HTTP failures become NetworkError; any other throwable becomes Error.
    if (throwable is IOException || throwable is HttpException) ApiResponse.NetworkError(throwable)
    else ApiResponse.Error(throwable)
}
