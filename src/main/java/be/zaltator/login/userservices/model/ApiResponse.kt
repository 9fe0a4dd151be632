package be.zaltator.login.userservices.model

import retrofit2.HttpException
import sy.c0

/**
 * Every outcome is a value: a body, a non-success status, or a thrown error.
 */
sealed class ApiResponse<out T> {
    class Success<out T>(val body: T) : ApiResponse<T>()
    class Error<out T>(val code: Int, val message: String?) : ApiResponse<T>()
    class Exception<out T>(val throwable: Throwable) : ApiResponse<T>()
}

suspend fun <T> apiGet(block: suspend () -> c0<T>): ApiResponse<T> = try {
    val response = block()
    if (response.a.e()) {
        // A successful response with a null body makes !! throw, which the Throwable catch returns
        // as Exception.
        ApiResponse.Success(response.b!!)
    } else {
        ApiResponse.Error(response.a.d, response.c?.g())
    }
} catch (e: HttpException) {
    ApiResponse.Error(e.code(), e.message())
} catch (e: Throwable) {
    // Also catches CancellationException, so this call never throws.
    ApiResponse.Exception(e)
}
