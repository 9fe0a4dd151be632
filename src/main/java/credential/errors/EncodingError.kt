/*
 * Credential error whose type is always the encoding error string.
 */
package credential.errors

class EncodingError : CredentialException("androidx.credentials.TYPE_ENCODING_ERROR")
