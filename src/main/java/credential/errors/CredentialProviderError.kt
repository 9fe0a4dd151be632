/*
 * Credential provider error; its type is the caller's constructor argument.
 */
package credential.errors

class CredentialProviderError constructor(type: String) : CredentialException(type)
