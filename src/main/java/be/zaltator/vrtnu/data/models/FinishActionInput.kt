/*
 * Identifies by id the item that a finish action applies to.
 */
package be.zaltator.vrtnu.data.models

data class FinishActionInput(val id: String)
