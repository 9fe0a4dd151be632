package app.network

import app.repository.PluginLambda
import io.ktor.client.HttpClient
import io.ktor.client.plugins.api.ClientHook
import io.ktor.client.plugins.api.ClientPlugin
import io.ktor.client.plugins.api.ClientPluginBuilder
import io.ktor.client.plugins.api.createClientPlugin
import io.ktor.client.statement.HttpReceivePipeline
import io.ktor.client.statement.HttpResponse
import io.ktor.http.isSuccess

/** The settings of [ApiResponsePlugin]. */
class ApiResponsePluginConfig {
    /**
     * Called with every response whose status is not a success (not 2xx), so the caller can read
     * and turn its error body into its own result. Null leaves such responses alone.
     */
    var transformNonSuccessBodyCallback: (suspend (HttpResponse) -> Unit)? = null
}

/** Hands every response the client receives to its handler, after the receive pipeline. */
object ApiResponseHook : ClientHook<suspend (HttpResponse) -> Unit> {
    override fun install(client: HttpClient, handler: suspend (HttpResponse) -> Unit) {
        client.receivePipeline.intercept(HttpReceivePipeline.After) { response ->
            handler(response)
            proceedWith(response)
        }
    }
}

/**
 * A Ktor client plugin that passes the non-success responses to the configured
 * [ApiResponsePluginConfig.transformNonSuccessBodyCallback]. Its set-up is PluginLambda kind 1.
 */
object ApiResponsePlugin : ClientPlugin<ApiResponsePluginConfig> by createClientPlugin(
    "ApiResponsePlugin",
    ::ApiResponsePluginConfig,
    { PluginLambda(1).invoke(this) },
) {
    /**
     * The handler the plugin registers on [ApiResponseHook]. The first and last arguments are
     * the compiled lambda's unused receiver and continuation slots.
     */
    class OnHookHandler(
        @Suppress("UNUSED_PARAMETER") receiver: Any?,
        private val builder: ClientPluginBuilder<ApiResponsePluginConfig>,
        private val transformNonSuccessBodyCallback: (suspend (HttpResponse) -> Unit)?,
        @Suppress("UNUSED_PARAMETER") completion: Any?,
    ) : suspend (HttpResponse) -> Unit {
        override suspend fun invoke(response: HttpResponse) {
            if (!response.status.isSuccess()) {
                transformNonSuccessBodyCallback?.invoke(response)
            }
        }
    }
}
