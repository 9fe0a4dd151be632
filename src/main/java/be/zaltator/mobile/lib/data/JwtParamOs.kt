/*
 * Serializable OS name and version; name falls back to "Android" when the field is omitted.
 */
package be.zaltator.mobile.lib.data

import kotlinx.serialization.Serializable

@Serializable
data class JwtParamOs(
    val name: String = "Android",
    val version: String
)
