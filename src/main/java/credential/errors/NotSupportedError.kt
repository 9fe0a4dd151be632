/*
 * Credential error whose type is always the not-supported error string.
 */
package credential.errors

class NotSupportedError : CredentialException("androidx.credentials.TYPE_NOT_SUPPORTED_ERROR")
