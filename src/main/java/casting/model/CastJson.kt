package casting.model

import kotlinx.serialization.json.Json

/**
 * The JSON settings shared by the cast payloads sent to and read from the receiver: unknown
 * fields from the receiver are skipped, and null fields are left out of what is sent.
 */
object CastJson {
    val json = Json {
        ignoreUnknownKeys = true
        explicitNulls = false
    }
}
