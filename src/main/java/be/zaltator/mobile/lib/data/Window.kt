/*
 * Serializable span with optional start and end dates, each encoded through a custom nullable date
 * serializer.
 */
package be.zaltator.mobile.lib.data

import app.serial.date.NullableDateAsStringSerializer
import kotlinx.serialization.Serializable
import java.util.Date

@Serializable
data class Window(
    @Serializable(with = NullableDateAsStringSerializer::class) val start: Date?,
    @Serializable(with = NullableDateAsStringSerializer::class) val end: Date?
)
