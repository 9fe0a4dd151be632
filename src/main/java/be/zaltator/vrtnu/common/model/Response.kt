/*
 * Wraps a result's state, where Loading and Error can carry an optional body that defaults to
 * null.
 */
package be.zaltator.vrtnu.common.model

sealed class Response<out T> {
    data class Success<out T>(val body: T) : Response<T>()
    data class Loading<out T>(val body: T? = null) : Response<T>()
    data class Error<out T>(val errorThrowable: Throwable, val body: T? = null): Response<T>()
}
