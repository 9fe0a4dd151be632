/*
 * Season variants; the one shown wraps a single title string.
 */
package be.zaltator.vrtnu.data.models

sealed class Season {
    data class TitleValue(val titleValue: String) : Season()
}
