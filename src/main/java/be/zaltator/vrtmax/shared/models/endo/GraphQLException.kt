/*
 * Exception carrying only a caller-supplied message, with no cause attached.
 */
package be.zaltator.vrtmax.shared.models.endo

class GraphQLException(message: String) : Exception(message)
