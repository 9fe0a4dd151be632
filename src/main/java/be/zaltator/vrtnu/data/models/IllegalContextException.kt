/*
 * Exception that signals an illegal context, with an optional message.
 */
package be.zaltator.vrtnu.data.models

class IllegalContextException(message: String?) : Exception(message)
