/*
 * Packs a 2D velocity into one Long, with the x float bits in the upper 32 bits and the y bits in
 * the lower 32. Every operation unpacks both parts, computes, and packs a new value.
 */
package ui.unit

inline class Velocity @PublishedApi internal constructor(@PublishedApi internal val packedValue: Long) {

    fun describe(): String =
        "(${getX()}, ${getY()}) px/sec"

    // x is stored in the upper 32 bits, y in the lower 32 bits
    inline fun getX(): Float = Float.fromBits((packedValue shr 32).toInt())

    inline fun getY(): Float = Float.fromBits((packedValue and 0xFFFFFFFFL).toInt())

    /**
     * The y bits are masked to 32 bits before the or, because toLong sign-extends. Without the
     * mask, a negative y's raw bits would overwrite the x half.
     */
    fun copy(x: Float = getX(), y: Float = getY()): Velocity =
        Velocity((x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL))

    operator fun minus(other: Velocity): Velocity {
        val x = getX() - other.getX()
        val y = getY() - other.getY()
        return Velocity((x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL))
    }

    operator fun plus(other: Velocity): Velocity {
        val x = other.getX() + getX()
        val y = other.getY() + getY()
        return Velocity((x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL))
    }

    operator fun times(operand: Float): Velocity {
        val x = getX() * operand
        val y = getY() * operand
        return Velocity((x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL))
    }

    /**
     * For x 1 and y 2 this prints "(1.0, 2.0) px/sec".
     */
    override fun toString(): String = describe()
}
