package app.brush

/**
 * Its only field tells whether a screen reader is enabled.
 */
data class AccessibilityData(
    val isScreenReaderEnabled: Boolean,
)
