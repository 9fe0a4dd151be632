/*
 * Bundles one event context with a list of further EbaContext entries.
 */
package be.zaltator.login.core.model

data class EbaEvent (
    val event: EbaContext,
    val context: List<EbaContext>
)
