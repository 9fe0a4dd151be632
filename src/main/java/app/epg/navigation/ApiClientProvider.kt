/*
 * Builds Retrofit clients with Moshi JSON conversion on demand, using the SSO and DDT endpoints of
 * the given environment. Two clients share the config OkHttp client and a third sends DDT requests
 * through unauthConfig. getClient maps each login type to one of them.
 */
package app.epg.navigation

import app.model.LoginType
import com.squareup.moshi.Moshi
import okhttp3.OkHttpClient
import be.zaltator.vrtnu.data.models.Environment
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

class ApiClientProvider(
    config: OkHttpClient,
    unauthConfig: OkHttpClient,
    prod: Environment
) {
    /**
     * Each lazy builds its Retrofit on first access and reuses it afterwards, so unused login
     * types never create a client.
     */
    val ssoClient: Lazy<Retrofit> = lazy {
        createClient(prod.ssoEndpoint, config)
    }
    val ddtClient: Lazy<Retrofit> = lazy {
        createClient(prod.ddtEndpoint, config)
    }
    val ddtUnauthClient: Lazy<Retrofit> = lazy {
        createClient(prod.ddtEndpoint, unauthConfig)
    }

    fun getClient(type: LoginType): Retrofit {
        return when (type) {
            LoginType.SSO -> ssoClient.value
            LoginType.DDT -> ddtClient.value
            LoginType.DDT_UNAUTH -> ddtUnauthClient.value
        }
    }

    companion object {
        /**
         * clientName becomes the base URL, which Retrofit's builder rejects unless it ends in a
         * slash.
         */
        fun createClient(clientName: String, config: OkHttpClient): Retrofit {
            val builder = Retrofit.Builder()
            builder.baseUrl(clientName)
            val serializerBuilder = Moshi.Builder()
            val serializer = serializerBuilder.build()
            builder.addConverterFactory(MoshiConverterFactory.create(serializer))
            builder.client(config)
            return builder.build()
        }
    }
}
