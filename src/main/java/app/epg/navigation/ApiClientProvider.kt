package app.epg.navigation

import app.model.LoginType
import at.w_2
import ax.a0_2
import be.zaltator.vrtnu.data.models.Environment
import sy.d0_2
import vy.a_2

class ApiClientProvider(
    config: a0_2,
    unauthConfig: a0_2,
    prod: Environment.Prod
) {
    /**
     * Each client is built once on first use, then reused. SSO and DDT share config; only
     * DDT_UNAUTH uses unauthConfig.
     */
    val ssoClient: Lazy<d0_2> = lazy {
        createClient(prod.ssoClientId, config)
    }
    val ddtClient: Lazy<d0_2> = lazy {
        createClient(prod.ddtClientId, config)
    }
    val ddtUnauthClient: Lazy<d0_2> = lazy {
        createClient(prod.ddtUnauthClientId, unauthConfig)
    }

    /**
     * The when must cover every LoginType, so a new login type fails to compile until it gets a
     * client.
     */
    fun getClient(type: LoginType): d0_2 {
        return when (type) {
            LoginType.SSO -> ssoClient.value
            LoginType.DDT -> ddtClient.value
            LoginType.DDT_UNAUTH -> ddtUnauthClient.value
        }
    }

    companion object {
        /**
         * Builds a new client on every call; only the lazy properties cache one.
         */
        fun createClient(clientName: String, config: a0_2): d0_2 {
            val builder = d0_2.b_2()
            builder.c(clientName)
            val serializerBuilder = w_2.a_2()
            val serializer = w_2(serializerBuilder)
            builder.a(a_2(serializer))
            builder.e(config)
            return builder.d()
        }
    }
}
