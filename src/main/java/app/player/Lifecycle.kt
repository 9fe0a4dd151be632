/*
 * Contract for disposable objects reporting closed and active status.
 */
package app.player

interface Lifecycle {
    fun isClosed(): Boolean
    fun dispose(): Unit
    fun isActive(): Boolean
}
