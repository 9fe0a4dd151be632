package credential.errors

/** Invalid state error */
class InvalidStateError : CredentialException("androidx.credentials.TYPE_INVALID_STATE_ERROR")
