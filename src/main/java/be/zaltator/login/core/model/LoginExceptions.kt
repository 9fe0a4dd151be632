package be.zaltator.login.core.model

/**
 * The failures a login step reports through [Result.GeneralFailure]. Missing, invalid and
 * login-required tokens make [Result.GeneralFailure.causedLogout] true.
 */
open class AuthenticationException(message: String? = null) : Exception(message)

/** No stored tokens, or a login reply without an access token. */
class MissingTokensException : AuthenticationException("No tokens available")

/** The login server rejected the tokens ("invalid_token"). */
class InvalidTokensException : AuthenticationException("Tokens are invalid")

/** The login server asks for a new login ("login_required"). */
class LoginRequiredException : AuthenticationException("Login is required")

/** The login server asks for user interaction, such as consent ("interaction_required"). */
class InteractionRequiredException : AuthenticationException("Interaction is required")

/** The login reply holds no id token, which single sign-on needs. */
class MissingIdTokenException : AuthenticationException("Id token is missing")

/** The app that offered single sign-on does not answer the sso provider call. */
class SsoSupportNotFoundException : AuthenticationException("Single sign-on is not supported")
