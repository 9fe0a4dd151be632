package units

/**
 * Builds the packed Long of a Compose TextUnit in sp (androidx.compose.ui.unit.TextUnit keeps its
 * unit type in the high 32 bits and the float value's bits in the low 32 bits; sp is type 1).
 * The token classes keep their text sizes as these packed Longs.
 */
object SizeScaler {
    private const val UNIT_TYPE_SP = 0x1_0000_0000L

    fun fromDouble(value: Double): Long = pack(UNIT_TYPE_SP, value.toFloat())

    fun fromInt(value: Int): Long = pack(UNIT_TYPE_SP, value.toFloat())

    fun pack(unitType: Long, value: Float): Long =
        unitType or (java.lang.Float.floatToRawIntBits(value).toLong() and 0xFFFF_FFFFL)
}
