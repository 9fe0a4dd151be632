package credential.errors

/**
 * Base class of the error types.
 *
 * @property type the error type
 */
abstract class CredentialException constructor(val type: String)
