/*
 * Wraps an error as a tracking context with a message plus an optional severity and code.
 */
package be.zaltator.eba.schemas

import app.tracking.Event

data class Error (
    val message: String,
    val severity: ErrorSeverity?,
    val code: String?,
    override val schema : String = errorContextSchema
) : Event {
    companion object {
        private const val errorContextSchema = "iglu:be.zaltator/context_error/jsonschema/1-1-0"
    }

    /**
     * Severity is written as its ebaName value; a null severity gives a null entry through the
     * safe call.
     */
    override fun toMap(): Map<String, Any?> {
        return mapOf(
            "errormessage" to message,
            "errorseverity" to severity?.ebaName,
            "errorcode" to code
        )
    }
}
