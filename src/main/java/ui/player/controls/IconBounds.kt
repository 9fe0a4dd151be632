/*
 * Holds an icon's width, height and paddings as a value type, with hand-written equality, hashing
 * and text form covering all four fields.
 */
package ui.player.controls

class IconBounds(
    val width: Int,
    val height: Int,
    val padVertical: Int,
) {
    /**
     * This field is not a constructor parameter and is always 0, yet equals, hashCode and toString
     * still include it.
     */
    val padHorizontal: Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is IconBounds) return false

        if (this.width != other.width) return false
        if (this.height != other.height) return false
        if (this.padHorizontal != other.padHorizontal) return false
        if (this.padVertical != other.padVertical) return false

        return true
    }

    /**
     * This folds the fields with the factor 31 in the same order equals checks them. For width 24,
     * height 24 and padVertical 4, the result goes 24, then 768, then 23808, then 738052.
     */
    override fun hashCode(): Int {
        var result = this.width.hashCode()
        result = 31 * result + this.height.hashCode()
        result = 31 * result + this.padHorizontal.hashCode()
        result = 31 * result + this.padVertical.hashCode()
        return result
    }

    /**
     * For the same values, this produces IconBounds(width=24, height=24, padHorizontal=0,
     * padVertical=4).
     */
    override fun toString(): String {
        return buildString {
            append("IconBounds(")
            append("width=")
            append(this@IconBounds.width)
            append(", ")
            append("height=")
            append(this@IconBounds.height)
            append(", ")
            append("padHorizontal=")
            append(this@IconBounds.padHorizontal)
            append(", ")
            append("padVertical=")
            append(this@IconBounds.padVertical)
            append(")")
        }
    }
}
