/*
 * Retrofit interface that GETs the login configuration for one client name.
 */
package login.api

import be.zaltator.login.userservices.model.Config
import retrofit2.http.GET
import retrofit2.http.Path

interface ConfigService {
    @GET(".well-known/config/{client}")
    suspend fun fetchConfig(@Path("client") client: String): Config
}
