/*
 * Holds an app's name and version as an Event tagged with the app context schema.
 */
package be.zaltator.eba.schemas

import app.tracking.Event

data class App(
    val name: String,
    val version: String,
    override val schema: String = appContextSchema
) : Event {

    companion object {
        private const val appContextSchema = "iglu:be.zaltator/context_app/jsonschema/1-1-0"
    }

    /**
     * Both properties are non-null, so neither entry here is ever null.
     */
    override fun toMap(): Map<String, Any?> {
        return mapOf(
            "appname" to name,
            "appversion" to version
        )
    }
}
