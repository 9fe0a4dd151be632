/*
 * Sealed result of an API call: a body, empty, an error, or a separate network error.
 */
package be.zaltator.vrtnu.data.models

sealed class ApiResponse<T> {
   class Success<T>(val body: T): ApiResponse<T>()
   class Empty<T>: ApiResponse<T>()
   class Error<T>(val throwable: Throwable): ApiResponse<T>()
   class NetworkError<T>(val throwable: Throwable): ApiResponse<T>()
}
