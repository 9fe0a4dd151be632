/*
 * Exception with no message or cause, whose meaning lies in its type.
 */
package be.zaltator.vrtmax.shared.models.endo

class IllegalContextException : Exception()
