/*
 * Provider configuration error; the caller supplies its type string directly.
 */
package credential.errors

class ProviderConfigurationError constructor(type: String) : CredentialException(type)
