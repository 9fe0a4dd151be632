/*
 * No-provider error; its type is the caller's constructor argument.
 */
package credential.errors

class NoProviderError constructor(type: String) : CredentialException(type)
