/*
 * An exception that carries a message and an optional underlying cause, which defaults to null.
 */
package be.zaltator.vrtnu.common.model

class InitialisationFailedException(msg: String, e: Throwable? = null) : Exception(msg, e)
