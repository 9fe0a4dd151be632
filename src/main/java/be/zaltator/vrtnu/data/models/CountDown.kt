/*
 * Wraps a single countdown target held as a Long date.
 */
package be.zaltator.vrtnu.data.models

data class CountDown(
    val date: Long,
)
