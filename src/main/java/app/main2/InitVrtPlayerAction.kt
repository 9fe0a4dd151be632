/*
 * Turns the account's stored tokens into player tokens, pairing the video token with the ID token.
 */
package app.main2

import app.account.AccountRepository
import app.player.VrtTokens2

internal class InitVrtPlayerAction(
    private val authRepository: AccountRepository
) {

    suspend operator fun invoke(): VrtTokens2? {
        // If the repository has no tokens, the result is null rather than a token pair.
        return authRepository.getTokens()?.let { authToken ->
            VrtTokens2(
                 videoIdentityToken = authToken.videoToken,
                 userServicesIdentityToken = authToken.idToken,
            )
        }
    }
}
