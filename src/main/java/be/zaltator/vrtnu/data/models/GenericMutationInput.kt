/*
 * Holds only the id that is passed as input to a mutation.
 */
package be.zaltator.vrtnu.data.models

data class GenericMutationInput(val id: String)
