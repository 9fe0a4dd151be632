package sizing

/**
 * Packs a TextUnit value: the unit type in the high 32 bits, the float's bits in the low 32 bits
 * (the layout androidx.compose.ui.unit.TextUnit uses, read back by ui.unit.TextUnit).
 */
object SizeScaler {
    fun pack(value: Float, unitType: Long): Long = units.SizeScaler.pack(unitType, value)
}
