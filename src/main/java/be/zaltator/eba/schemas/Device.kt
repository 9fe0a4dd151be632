/*
 * Describes the client device as a tracking context: operating system and its version are
 * required, while screen size, model and manufacturer are optional and default to null.
 */
package be.zaltator.eba.schemas

import app.tracking.Event

data class Device (
    val operatingSystem: String,
    val operatingSystemVersion: String,
    val screenSize: String? = null,
    val model: String? = null,
    val manufacturer: String? = null,
    override val schema : String = deviceContextSchema
) : Event {
    companion object {
        private const val deviceContextSchema = "iglu:be.zaltator/context_device/jsonschema/1-1-1"
    }
    /**
     * All five keys are emitted, with null for any optional field left unset.
     */
    override fun toMap(): Map<String, Any?> {
        return mapOf(
            "operatingsystem" to operatingSystem,
            "operatingsystemversion" to operatingSystemVersion,
            "screensize" to screenSize,
            "model" to model,
            "manufacturer" to manufacturer
        )
    }
}
