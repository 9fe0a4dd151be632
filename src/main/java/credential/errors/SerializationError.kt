/*
 * Serialization error carrying whatever type string the caller passes in.
 */
package credential.errors

class SerializationError constructor(type: String) : CredentialException(type)
