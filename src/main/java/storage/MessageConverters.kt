package storage

import java.time.Instant
import java.util.Date

/**
 * The chat database's type converters: a message time is kept as ISO-8601 instant text
 * (epoch millis 0 is "1970-01-01T00:00:00Z"); text that does not parse reads back as null.
 * The adapters and [MessageDaoImpl] write the same conversion inline.
 */
class MessageConverters {
    fun dateToString(date: Date?): String? = date?.let { Instant.ofEpochMilli(it.time).toString() }

    fun stringToDate(value: String?): Date? =
        value?.let { runCatching { Date.from(Instant.parse(it)) }.getOrNull() }
}
