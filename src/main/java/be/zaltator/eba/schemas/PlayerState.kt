package be.zaltator.eba.schemas

import app.tracking.Event

/**
 * This is data class object corresponds to the player-state event enriched with context.
 * Only the schema has a default value.
 *
 * [toMap] lists the attributes under the keys volume, mute, fullscreen, pictureinpicture,
 * chromecast, airplay, subtitles, subtitlessize, transcript and playspeed.
 */

data class PlayerState(
    val volume: Int,
    val mute: Boolean,
    val fullscreen: Boolean,
    val pictureInPicture: Boolean,
    val chromecast: Boolean,
    val airplay: Boolean,
    val subtitles: Boolean,
    val subtitlesSize: String?,
    val transcript: Boolean,
    val playSpeed: Float,
    override val schema: String = playerStateContextSchema
) : Event {
    companion object {
        /**
         * Iglu URI: vendor be.zaltator, name context_playerstate, format jsonschema, version 1-1-1 in
         * MODEL-REVISION-ADDITION form.
         */
        private const val playerStateContextSchema =
            "iglu:be.zaltator/context_playerstate/jsonschema/1-1-1"
    }

    override fun toMap(): Map<String, Any?> {
        // subtitlesSize passes through unchanged, so subtitlessize carries a null value when no
        // size is set; every other key always has a value.
        return mapOf(
            "volume" to volume,
            "mute" to mute,
            "fullscreen" to fullscreen,
            "pictureinpicture" to pictureInPicture,
            "chromecast" to chromecast,
            "airplay" to airplay,
            "subtitles" to subtitles,
            "subtitlessize" to subtitlesSize,
            "transcript" to transcript,
            "playspeed" to playSpeed,
        )
    }
}
