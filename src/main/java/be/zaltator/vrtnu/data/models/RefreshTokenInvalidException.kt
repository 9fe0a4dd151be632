/*
 * Signals an invalid refresh token, with no message or cause attached.
 */
package be.zaltator.vrtnu.data.models

class RefreshTokenInvalidException : Throwable()
