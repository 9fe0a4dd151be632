/*
 * Exception that carries a GraphQL error message, which may be null.
 */
package be.zaltator.vrtnu.data.models

class GraphQLException(message: String?) : Exception(message)
