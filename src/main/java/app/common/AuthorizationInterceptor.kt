/*
 * Adds a bearer Authorization header to outgoing HTTP calls that ask for one, using an access or
 * ID token from the account repository. The token type comes from the Retrofit method's VrtAuth
 * annotation, then a TokenType request tag, then NONE. If no token can be had, the request still
 * goes out without the header. When the lookup fails because login is required or tokens are
 * missing, the interceptor first logs out through the weakly held application binding.
 */
package app.common

import be.zaltator.login.core.model.LoginRequiredException
import be.zaltator.login.core.model.MissingTokensException
import be.zaltator.vrtnu.data.models.VrtAuth
import app.model.TokenType
import app.account.AccountRepository
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response
import retrofit2.Invocation
import java.lang.ref.WeakReference

class AuthorizationInterceptor(
    private val applicationBinding: WeakReference<ApplicationBinding>,
    private val authRepository: AccountRepository
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val method = request.tag(Invocation::class.java)?.method()
        val tokenTypePreference =
            method?.getAnnotation(VrtAuth::class.java)?.tokenType
                ?: request.tag(TokenType::class.java)
                ?: TokenType.NONE

        if (tokenTypePreference == TokenType.NONE) {
            return chain.proceed(request)
        }

        return runBlocking {
            // Set once the authenticated call has started, so that failures from that call are
            // rethrown rather than retried without the header.
            var sent = false
            try {
                val token =
                    when (tokenTypePreference) {
                        TokenType.ACCESS_TOKEN -> authRepository.getTokens()?.accessToken
                        TokenType.ID_TOKEN -> authRepository.getTokens()?.idToken
                        TokenType.NONE -> null
                    }

                if (token != null) {
                    sent = true
                    return@runBlocking chain.proceed(
                        request.newBuilder()
                            .header("Authorization", "Bearer $token")
                            .build()
                    )
                }
            } catch (e: Exception) {
                if (sent) throw e
                if (e.cause is LoginRequiredException || e.cause is MissingTokensException) {
                    applicationBinding.get()?.logout()
                }
            }

            return@runBlocking chain.proceed(request)
        }
    }
}
