/*
 * Serializable holder mapping string keys to lists of EbaContextEntry.
 */
package be.zaltator.player.core

import kotlinx.serialization.Serializable

@Serializable
data class EbaContextsSurrogate(
    val entries: Map<String, List<EbaContextEntry>>,
)
