package be.zaltator.vrtnu.data.models

/**
 * Sealed class representing the state of a data operation.
 */
sealed class Response<out T> {
    /**
     * Operation completed successfully.
     *
     * @property body The response data.
     */
    data class Success<T>(val body: T) : Response<T>()

    /**
     * Operation is in progress; may carry data.
     *
     * @property body Optional data.
     */
    data class Loading<T>(val body: T? = null) : Response<T>()

    /**
     * Operation failed with an error code.
     *
     * @property code The error code.
     * @property message Optional error message.
     */
    data class Error<T>(val code: Int, val message: String?) : Response<T>()

    /**
     * Operation failed with an exception.
     *
     * @property throwable The exception that caused the error.
     */
    data class Exception<T>(val throwable: Throwable) : Response<T>()
}
