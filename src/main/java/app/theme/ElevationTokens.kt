/*
 * Holds one shared ElevationTokenSet, exposed to Java as a static field.
 */
package app.theme

object ElevationTokens {

    @JvmField
    val instance = ElevationTokenSet()
}
