/*
 * Error for creating a credential; the caller supplies its type.
 */
package credential.errors

class CreateCredentialError constructor(type: String) : CredentialException(type)
