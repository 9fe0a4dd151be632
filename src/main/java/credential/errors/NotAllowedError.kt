/*
 * Credential error whose type is always the not-allowed error string.
 */
package credential.errors

class NotAllowedError : CredentialException("androidx.credentials.TYPE_NOT_ALLOWED_ERROR")
