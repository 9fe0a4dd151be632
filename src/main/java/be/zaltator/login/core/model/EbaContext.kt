/*
 * Pairs a schema string with a map of data values of any type.
 */
package be.zaltator.login.core.model

data class EbaContext (
    val schema: String,
    val data: Map<String, Any>
)
