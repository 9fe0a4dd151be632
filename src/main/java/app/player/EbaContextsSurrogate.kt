package app.player

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Serializable surrogate for the nested EbaContexts map; the inner values are
 * stored as strings.
 */
@Serializable
@SerialName("be.zaltator.player.core.EbaContextsSurrogate")
data class EbaContextsSurrogate(val entries: Map<String, List<EbaContextEntry>>)
