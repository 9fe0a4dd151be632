/*
 * Wraps a raw Long unit tag: 0 means Unspecified, 1 shl 32 means Sp and 2 shl 32 means Em. Any
 * other raw value prints as "Invalid".
 */
package ui.unit

inline class TextUnitType @PublishedApi internal constructor(internal val raw: Long) {

    override fun toString(): String = when (this) {
        Unspecified -> "Unspecified"
        Sp -> "Sp"
        Em -> "Em"
        else -> "Invalid"
    }

    companion object {

        val Unspecified = TextUnitType(0L)

        inline val Sp: TextUnitType
            get() = TextUnitType(4294967296L)

        inline val Em: TextUnitType
            get() = TextUnitType(8589934592L)
    }
}
