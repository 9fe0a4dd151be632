/*
 * A plain Exception subclass that carries an optional message and no other state.
 */
package be.zaltator.vrtnu.data.models

class AuthorizationPendingException(message: String?): Exception(message)
