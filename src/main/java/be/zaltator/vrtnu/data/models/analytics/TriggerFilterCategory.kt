/*
 * Lists the two categories a trigger filter can take.
 */
package be.zaltator.vrtnu.data.models.analytics

enum class TriggerFilterCategory {
    BANNER,
    LIST_ELEMENT
}
