/*
 * Describes one validation error as a code, with an optional message and field name.
 */
package be.zaltator.login.core.model

data class GigyaValidationError (
    val errorCode: Int,
    val message: String?,
    val fieldName: String?
)
