/*
 * Holds one shared ColorTokenSet, exposed to Java as a static field.
 */
package app.theme

object ColorTokens {

    @JvmField
    val instance = ColorTokenSet()
}
