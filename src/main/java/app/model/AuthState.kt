package app.model

/**
 * Enumerates the possible authentication states.
 *
 * This enum represents the two primary authentication states used in the app:
 * - Authenticated: The user is logged in.
 * - NonAuthenticated: The user is not logged in.
 *
 * @property value A string representation associated with the authentication state.
 *                 For Authenticated, it is "authenticated", and for NonAuthenticated,
 *                 it is "nonauthenticated".
 */
enum class AuthState(val value: String) {
    /**
     * value differs from name: Authenticated.name is "Authenticated", value is "authenticated";
     * compare against value.
     */
    Authenticated("authenticated"),
    NonAuthenticated("nonauthenticated")
}
