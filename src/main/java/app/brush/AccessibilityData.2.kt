package app.brush

/**
 * Equal states compare equal, which the local's structural policy relies on.
 */
data class AccessibilityData(
    val isScreenReaderEnabled: Boolean
)
