/*
 * Fetches the remote config and returns its social providers, keeping only Android-enabled ones
 * when enabledOnly is true.
 */
package app.login2

import login.api.LoginApi
import be.zaltator.login.userservices.model.SocialProvider
import retrofit2.HttpException

class ProvidersContinuation(
    private val enabledOnly: Boolean
) : Supplier<List<SocialProvider>?> {
    override suspend fun invoke(client: LoginApi): List<SocialProvider>? {
        return try {
            val config = client.configService.fetchConfig(client.baseUrl)
            config.socialProviders?.filter { !enabledOnly || it.enableAndroid }
        } catch (e: HttpException) {
            null
        }
    }
}
