package be.zaltator.vrtnu.analytics.util

/**
 * Filter options for which tiles trigger analytics
 */
enum class TriggerFilterCategory {
    /**
     * Each value names one kind of tile that a filter can select.
     */
    BANNER,
    LIST_ELEMENT
}
