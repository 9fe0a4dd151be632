/*
 * Configuration error; the type string comes from the constructor argument.
 */
package credential.errors

class ConfigurationError constructor(type: String) : CredentialException(type)
