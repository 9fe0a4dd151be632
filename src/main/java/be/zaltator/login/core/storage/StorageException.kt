/*
 * Exception type for storage errors that carries a message and an optional cause.
 */
package be.zaltator.login.core.storage

class StorageException(message: String?, throwable: Throwable?) : Exception(message, throwable)
