/*
 * Holds an integer error code, an optional message and an optional list of validation errors.
 */
package be.zaltator.login.core.model

data class GigyaErrorDetails (
    val errorCode: Int,
    val errorMessage: String?,
    val validationErrors: List<GigyaValidationError>?
)
