/*
 * Credential error whose type is fixed to the security error string.
 */
package credential.errors

class SecurityError : CredentialException("androidx.credentials.TYPE_SECURITY_ERROR")
