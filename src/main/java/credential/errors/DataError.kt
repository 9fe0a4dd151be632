/*
 * Credential error whose type is fixed to the data error string.
 */
package credential.errors

class DataError : CredentialException("androidx.credentials.TYPE_DATA_ERROR")
