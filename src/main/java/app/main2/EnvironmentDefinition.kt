package app.main2

import android.net.Uri
import androidx.preference.PreferenceManager
import be.zaltator.vrtnu.app.ui.main.MainApplication
import be.zaltator.vrtnu.data.models.Environment

class EnvironmentDefinition(val application: MainApplication) : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, Any> {
    override fun invoke(scope: org.koin.core.scope.Scope, params: org.koin.core.parameter.ParametersHolder): Any {
        val defaultIndex = MainApplication.DEFAULT_INDEX
        // A new Prod environment, unless the app's content API setting points the GraphQL
        // addresses at another server (the content API stand-in of a local run). Scope and params
        // are ignored.
        val prod = Environment.Prod()
        val contentApi = PreferenceManager.getDefaultSharedPreferences(application)
            .getString(CONTENT_API_URL, null) ?: return prod
        return Environment.Test(
            contentApi + Uri.parse(prod.graphqlEndpoint).path,
            contentApi + Uri.parse(prod.graphqlPublicEndpoint).path,
            prod.ssoEndpoint,
            prod.ddtEndpoint,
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
    }
}
