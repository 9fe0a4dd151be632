package app.components

import com.apollographql.apollo.api.*
/**
 * Possibly supported types
 */
enum class CarAudioType(val rawValue: String) {
    PODCAST("PODCAST"),
    LIVERADIO("LIVERADIO"),
    VOICECLIP("VOICECLIP"),
    /**
 * Used in order to determine when the Schema knows about this type but not the client
 */
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * Strings must equal each rawValue exactly; UNKNOWN__ is excluded from this list.
         */
        val type = com.apollographql.apollo.api.EnumType("CarAudioType", listOf("PODCAST", "LIVERADIO", "VOICECLIP"))
    }
}
