/*
 * Serializable app descriptor; type defaults to "Native" when no value is supplied.
 */
package be.zaltator.mobile.lib.data

import kotlinx.serialization.Serializable

@Serializable
data class JwtParamApp(
    val type: String = "Native",
    val name: String,
    val version: String
)
