/*
 * Holds one shared TypeTokenSet, exposed to Java as a static field.
 */
package app.theme

object TypeTokens {

    @JvmField
    val instance = TypeTokenSet()
}
