/*
 * Credential error whose type is always the constraint error string.
 */
package credential.errors

class ConstraintError : CredentialException("androidx.credentials.TYPE_CONSTRAINT_ERROR")
