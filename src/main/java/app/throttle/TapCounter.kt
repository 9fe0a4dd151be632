package app.throttle

/**
 * Counts successive taps that happen within [windowMillis] of the previous one.
 */
class TapCounter(val windowMillis: Long) {

    var lastTapMillis = 0L
    var tapCount = 0

    /**
     * A gap of windowMillis or more restarts the count at 1, as does the first tap measured from
     * 0.
     */
    fun tap(): Int {
        val now = System.currentTimeMillis()
        if (now - lastTapMillis < windowMillis) {
            tapCount++
        } else {
            tapCount = 1
        }
        lastTapMillis = now
        return tapCount
    }
}
