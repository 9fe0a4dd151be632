/*
 * Holds one shared SpaceTokenSet, exposed to Java as a static field.
 */
package app.theme

object SpaceTokens {

    @JvmField
    val instance = SpaceTokenSet()
}
