/*
 * Holds one shared MotionTokenSet, exposed to Java as a static field.
 */
package app.theme

object MotionTokens {

    @JvmField
    val instance = MotionTokenSet()
}
