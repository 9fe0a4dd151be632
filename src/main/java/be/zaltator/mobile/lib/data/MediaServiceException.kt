/*
 * Holds a media service error decoded from JSON, usable as an IOException. Its raw code string
 * maps to an Api.MediaErrorCode, which ErrorMessages.mapper combines with the authentication and
 * Belgian flags to produce an Api.MediaServiceError. The flags can be changed only through copy.
 */
package be.zaltator.mobile.lib.data

import be.zaltator.mobile.lib.Api
import be.zaltator.mobile.lib.ErrorMessages
import java.io.IOException
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class MediaServiceException(
    override val message: String? = null,
    @SerialName("code") val rawCode: String?
) : IOException(message) {
    var isAuthenticated: Boolean = false
        private set
    private var isBelgian: Boolean = true

    /**
     * Builds a new exception with the same message and rawCode. Any flag left out keeps its
     * current value, so copy() with no arguments keeps both.
     */
    fun copy(isAuthenticated: Boolean = this.isAuthenticated, isBelgian: Boolean = this.isBelgian) =
        MediaServiceException(message, rawCode).apply {
            this.isBelgian = isBelgian
            this.isAuthenticated = isAuthenticated
        }

    /**
     * Matches the enum name exactly, including case. A null rawCode or one that matches no name
     * gives UNKNOWN.
     */
    val code: Api.MediaErrorCode
        get() = Api.MediaErrorCode.values().firstOrNull { it.name == rawCode } ?: Api.MediaErrorCode.UNKNOWN

    val mediaServiceError: Api.MediaServiceError
        get() = ErrorMessages.mapper(code, isAuthenticated, isBelgian)
}
