/*
 * Credential error whose type is fixed to the not-readable string.
 */
package credential.errors

class NotReadableError : CredentialException("androidx.credentials.TYPE_NOT_READABLE_ERROR")
