/*
 * One context entry: a serializable key and a nullable string value.
 */
package be.zaltator.player.core

import kotlinx.serialization.Serializable

@Serializable
data class EbaContextEntry(val key: String, val value: String?)
