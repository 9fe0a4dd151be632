/*
 * Holds the nullable sub and auth strings; @Keep stops code shrinking from removing it.
 */
package be.zaltator.vrtnu.data.models

import androidx.annotation.Keep

@Keep
data class AccessTokenPayload(
    val sub: String?,
    val auth: String?,
)
