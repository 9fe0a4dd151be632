package app.brush

/**
 * Its only field tells whether a screen reader is enabled.
 * Equal states compare equal, which the local's structural policy relies on.
 */
data class AccessibilityData(
    val isScreenReaderEnabled: Boolean,
)
