/*
 * Credential error whose type is fixed to the abort error string.
 */
package credential.errors

class AbortError : CredentialException("androidx.credentials.TYPE_ABORT_ERROR")
