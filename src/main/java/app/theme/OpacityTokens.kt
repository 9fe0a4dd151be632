/*
 * Holds one shared OpacityTokenSet, exposed to Java as a static field.
 */
package app.theme

object OpacityTokens {

    @JvmField
    val instance = OpacityTokenSet()
}
