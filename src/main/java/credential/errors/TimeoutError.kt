/*
 * Credential error whose type is always the timeout error string.
 */
package credential.errors

class TimeoutError : CredentialException("androidx.credentials.TYPE_TIMEOUT_ERROR")
