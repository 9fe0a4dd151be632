/*
 * Holds one shared RadiusTokenSet, exposed to Java as a static field.
 */
package app.theme

object RadiusTokens {

    @JvmField
    val instance = RadiusTokenSet()
}
