/*
 * Error for clearing credentials; the caller supplies the type string.
 */
package credential.errors

class ClearCredentialError constructor(type: String) : CredentialException(type)
