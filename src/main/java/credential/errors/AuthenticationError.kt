/*
 * Credential error carrying whatever type string its caller passes in.
 */
package credential.errors

class AuthenticationError constructor(type: String) : CredentialException(type)
