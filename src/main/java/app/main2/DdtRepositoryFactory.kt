/*
 * Koin definition that builds PushServices from two PushRegistrationApi instances, one from the
 * DDT client and one from the DDT_UNAUTH client.
 */
package app.main2

import app.api.PushRegistrationApi
import app.model.LoginType
import app.epg.navigation.ApiClientProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.repository.PushServices

internal class DdtRepositoryFactory : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        // Each create call makes a separate API object bound to the client for that login type.
        val ddtApi = scope.get<ApiClientProvider>().getClient(LoginType.DDT)
            .create(PushRegistrationApi::class.java)
        val ddtUnauthApi = scope.get<ApiClientProvider>().getClient(LoginType.DDT_UNAUTH)
            .create(PushRegistrationApi::class.java)

        // The return type is Any, so the type Koin exposes depends on how this factory is
        // registered.
        return PushServices(
            primaryService = ddtApi,
            fallbackService = ddtUnauthApi
        )
    }
}
