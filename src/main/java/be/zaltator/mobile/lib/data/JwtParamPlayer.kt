/*
 * Serializable player name and version pair; both strings are required, with no defaults.
 */
package be.zaltator.mobile.lib.data

import kotlinx.serialization.Serializable

@Serializable
data class JwtParamPlayer(
    val name: String,
    val version: String
)
