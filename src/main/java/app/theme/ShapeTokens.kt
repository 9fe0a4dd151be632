/*
 * Holds one shared ShapeTokenSet, exposed to Java as a static field.
 */
package app.theme

object ShapeTokens {

    @JvmField
    val instance = ShapeTokenSet()
}
