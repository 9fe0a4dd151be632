/*
 * Credential error whose type is fixed to the unknown error string.
 */
package credential.errors

class UnknownError : CredentialException("androidx.credentials.TYPE_UNKNOWN_ERROR")
