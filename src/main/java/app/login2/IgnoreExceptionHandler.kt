/*
 * An exception handler that does nothing with the exception it receives.
 */
package app.login2

internal object IgnoreExceptionHandler : (Exception) -> Unit by {}
