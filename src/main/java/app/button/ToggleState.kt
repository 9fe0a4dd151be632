package app.button

/**
 * Holds a plain on/off flag, enabled by default.
 */
class ToggleState(enabled: Boolean = true) {
    /**
     * This is a plain var, not snapshot state, so changing it does not trigger recomposition.
     */
    var enabled: Boolean = enabled
}
