/*
 * Defines the environments a client can target, each with a short type key and base URLs for login
 * services and the profile page. The three fixed environments are singletons, while Local takes
 * both URLs from its caller. All are parcelable.
 */
package be.zaltator.login.userservices.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class Env(
    internal val type: String,
    val loginServices: String,
    val profilePage: String
) : Parcelable {

    /**
     * Public accessor for type, whose field is internal and so not visible outside the module.
     */
    fun getType(): String = type

    @Parcelize
    data object Development : Env(
        "dev",
        "https://login-dev.example/",
        "https://profiel-dev.example"
    )

    @Parcelize
    data object Staging : Env(
        "stag",
        "https://login-stag.example/",
        "https://profiel-stag.example"
    )

    @Parcelize
    data object Production : Env(
        "prod",
        "https://login.example/",
        "https://profiel.example"
    )

    /**
     * [Env]ironment to use when testing locally.
     */
    @Parcelize
    data class Local(
        private val localLoginServices: String,
        private val localProfilePage: String
    ) : Env(
        "local",
        localLoginServices,
        localProfilePage
    )
}
