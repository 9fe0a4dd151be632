package app.units

/**
 * Text sizes in sp as the packed Long of a Compose TextUnit (see units.SizeScaler, which does the
 * packing).
 */
object SpUnits {
    fun fromDouble(value: Double): Long = units.SizeScaler.fromDouble(value)

    fun fromInt(value: Int): Long = units.SizeScaler.fromInt(value)
}
