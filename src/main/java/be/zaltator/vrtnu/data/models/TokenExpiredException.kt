/*
 * Exception type that only forwards its optional message to Exception.
 */
package be.zaltator.vrtnu.data.models

class TokenExpiredException(message: String?) : Exception(message)
