package be.zaltator.login.userservices.model

import retrofit2.HttpException
import retrofit2.Response
import kotlin.coroutines.cancellation.CancellationException

/**
 * Every outcome but cancellation is a value: a body, a non-success status, or a thrown error.
 */
sealed class ApiResponse<out T> {
    class Success<out T>(val body: T) : ApiResponse<T>()
    class Error<out T>(val code: Int, val message: String?) : ApiResponse<T>()
    class Exception<out T>(val throwable: Throwable) : ApiResponse<T>()
}

suspend fun <T> apiGet(block: suspend () -> Response<T>): ApiResponse<T> = try {
    val response = block()
    if (response.isSuccessful) {
        // A successful response with a null body makes !! throw, which the Throwable catch returns
        // as Exception.
        ApiResponse.Success(response.body()!!)
    } else {
        ApiResponse.Error(response.code(), response.errorBody()?.string())
    }
} catch (e: HttpException) {
    ApiResponse.Error(e.code(), e.message())
} catch (e: CancellationException) {
    throw e
} catch (e: Throwable) {
    // CancellationException is rethrown above, so only other errors become values here.
    ApiResponse.Exception(e)
}
