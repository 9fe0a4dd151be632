/*
 * Wraps a debugger code as a one-entry tracking context under the key debuggercode.
 */
package be.zaltator.eba.schemas

import app.tracking.Event

data class Debugger(
    val code: String,
    override val schema : String = debuggerContextSchema
) : Event {
    companion object {
        private const val debuggerContextSchema = "iglu:be.zaltator/context_debugger/jsonschema/1-1-0"
    }

    /**
     * The schema field is not put into the map.
     */
    override fun toMap(): Map<String, Any?> {
        return mapOf(
            "debuggercode" to code
        )
    }
}
