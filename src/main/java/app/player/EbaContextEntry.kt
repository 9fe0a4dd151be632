package app.player

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Serializable surrogate for nested EbaContext entries — string values only. */
@Serializable
@SerialName("be.zaltator.player.core.EbaContextEntry")
data class EbaContextEntry(val key: String, val value: String?)
