/*
 * Carries a nullable access token update as a single sealed command.
 */
package app.game

sealed class AuthCommand {
    data class UpdateAccessToken(val token: String?) : AuthCommand()
}
