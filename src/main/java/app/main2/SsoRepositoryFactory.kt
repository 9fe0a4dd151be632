/*
 * Koin definition that builds AuthenticationRepository around a ProfileSwitchApi created from the
 * SSO client. That client comes from the scope's ApiClientProvider.
 */
package app.main2

import app.api.ProfileSwitchApi
import app.model.LoginType
import app.epg.navigation.ApiClientProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.repository.AuthenticationRepository

internal class SsoRepositoryFactory : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        // Only the SSO login type is used here; the DDT clients are used by DdtRepositoryFactory.
        val ssoApi = scope.get<ApiClientProvider>().getClient(LoginType.SSO)
            .create(ProfileSwitchApi::class.java)

        return AuthenticationRepository(
            authApi = ssoApi
        )
    }
}
