package app.main2

import android.net.Uri
import androidx.preference.PreferenceManager
import be.zaltator.vrtnu.app.ui.main.MainApplication
import be.zaltator.vrtnu.data.models.Environment

class EnvironmentDefinition(val application: MainApplication) : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, Any> {
    override fun invoke(scope: org.koin.core.scope.Scope, params: org.koin.core.parameter.ParametersHolder): Any {
        val defaultIndex = MainApplication.DEFAULT_INDEX
        // A new Prod environment, unless the app's settings point the GraphQL addresses (content
        // API), the SSO service (login server) or the DDT service at other servers (the stand-ins of
        // a local run). Scope and params are ignored.
        val prod = Environment.Prod()
        val settings = PreferenceManager.getDefaultSharedPreferences(application)
        val contentApi = settings.getString(CONTENT_API_URL, null)
        val loginBff = settings.getString(app.login2.VrtLogin.LOGIN_BFF_URL, null)?.trimEnd('/')
        val ddtApi = settings.getString(DDT_API_URL, null)?.trimEnd('/')
        if (contentApi == null && loginBff == null && ddtApi == null) return prod
        return Environment.Test(
            if (contentApi == null) prod.graphqlEndpoint else contentApi + Uri.parse(prod.graphqlEndpoint).path,
            if (contentApi == null) prod.graphqlPublicEndpoint else contentApi + Uri.parse(prod.graphqlPublicEndpoint).path,
            if (loginBff == null) prod.ssoEndpoint else "$loginBff/sso/",
            ddtApi ?: prod.ddtEndpoint,
            prod.loginClientId,
            prod.loginBffBaseUrl,
            prod.mediaServiceAddClientExtension,
            prod.ebaAppId,
            prod.muxEnvKey
        )
    }

    companion object {
        /** The setting (default shared preferences) with the content API's base address, as http://host:port. */
        const val CONTENT_API_URL = "content_api_url"

        /** The setting (default shared preferences) with the DDT service's base address (push registration), as http://host:port. */
        const val DDT_API_URL = "ddt_api_url"
    }
}
