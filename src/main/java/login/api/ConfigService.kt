package login.api

import be.zaltator.login.userservices.model.Config
import xy.f_2
import xy.s_2

interface ConfigService {
    /**
     * The client argument fills the path segment under env.loginServices.
     */
    @f_2(".well-known/config/{client}")
    suspend fun fetchConfig(@s_2("client") client: String): Config
}
