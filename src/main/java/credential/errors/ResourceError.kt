/*
 * Resource error; its type is the caller's constructor argument unchanged.
 */
package credential.errors

class ResourceError constructor(type: String) : CredentialException(type)
