package util

/**
 * Maps [value] linearly from the range [fromStart]..[fromEnd] onto [toStart]..[toEnd] (either
 * range may run backwards); values outside the first range are held at its ends. An empty first
 * range gives [toStart].
 */
fun mapRange(value: Float, fromStart: Float, fromEnd: Float, toStart: Float, toEnd: Float): Float {
    if (fromEnd == fromStart) return toStart
    val fraction = ((value - fromStart) / (fromEnd - fromStart)).coerceIn(0f, 1f)
    return toStart + (toEnd - toStart) * fraction
}
