/*
 * Signals an expired token; it carries no message, cause or extra data.
 */
package be.zaltator.vrtmax.shared.models.endo

class TokenExpiredException : Exception()
