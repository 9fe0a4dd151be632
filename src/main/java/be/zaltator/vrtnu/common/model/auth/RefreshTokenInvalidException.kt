/*
 * A Throwable with no message or cause that signals an invalid refresh token.
 */
package be.zaltator.vrtnu.common.model.auth

class RefreshTokenInvalidException : Throwable()
