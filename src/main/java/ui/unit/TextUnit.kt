package ui.unit

import sizing.SizeScaler

inline class TextUnit @PublishedApi internal constructor(
    @PublishedApi
    internal val packedValue: Long
) {

    /**
     * The unit type, read from the upper bits of [packedValue].
     */
    val type: TextUnitType
        get() = units[((packedValue and (255L shl java.lang.Float.SIZE)) ushr 32).toInt()]

    /**
     * The float value, read from the lower 32 bits of [packedValue].
     */
    val value: Float
        get() = java.lang.Float.intBitsToFloat((packedValue and 0xFFFFFFFF).toInt())

    override fun toString(): String = when (type) {
        TextUnitType.Sp -> "${value}.sp"
        TextUnitType.Em -> "${value}.em"
        TextUnitType.Unspecified -> "Unspecified"
        else -> "Invalid"
    }

    companion object {
        /**
         * Unspecified runtime constant, that can be used to check if a TextUnit has a specific value or not.
         */
        val UNSPECIFIED = SizeScaler.pack(Float.NaN, 0L)

        /**
         * Order matters: index 1 matches Sp raw 1 shl 32, index 2 matches Em raw 2 shl 32.
         */
        private val units = arrayOf(
            TextUnitType.Unspecified,
            TextUnitType.Sp,
            TextUnitType.Em,
        )
    }
}
