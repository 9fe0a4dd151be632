package be.zaltator.eba.schemas

import app.tracking.Event

/**
 * Represents the player context.
 * @param name the player name
 * @param version the player version
 * @param id the player id
 * @param environment the player environment
 * @param schema the player jsonschema
 */
data class Player(
    val name: String,
    val version: String?,
    val id: String,
    val environment: Environment?,
    override val schema: String = playerContextSchema
) : Event {
    /**
     * A null version or environment gives a null value under its key, and the key is still always
     * present.
     */
    override fun toMap() = mapOf(
        "playername" to name,
        "playerversion" to version,
        "playerid" to id,
        "environment" to environment?.ebaName
    )

    companion object {
        private const val playerContextSchema =
            "iglu:be.zaltator/context_player/jsonschema/1-1-1"
    }
}
