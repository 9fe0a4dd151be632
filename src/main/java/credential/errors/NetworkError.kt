/*
 * Credential error whose type is fixed to the network error string.
 */
package credential.errors

class NetworkError : CredentialException("androidx.credentials.TYPE_NETWORK_ERROR")
