/*
 * Holds one process-wide ActionButtonsFlowCollector, built on first access to CacheHolder.
 */
package app.theme

object CacheHolder {
    val instance: ActionButtonsFlowCollector = ActionButtonsFlowCollector()
}
