/*
 * Serializable holder for an identity token and player info, both nullable.
 */
package be.zaltator.mobile.lib.data

import kotlinx.serialization.Serializable

@Serializable
data class TokenParams(val identityToken: String?, val playerInfo: String?)
