/*
 * Describes each backend environment the app can use as a fixed set of endpoints, client ids and
 * keys. Prod, Stag and Dev hard-code their values, while Test takes every value through its
 * constructor. getByName maps a name to one of the first three. getPlayerAuth is the same for
 * every environment: it reads the credential pair from the application context. That context must
 * implement MainApplicationProps, or the cast throws.
 */
package be.zaltator.vrtnu.data.models

import android.content.Context

/**
 * The private constructor lets only the nested classes below extend Environment, so the set of
 * environments is closed to these four.
 */
abstract class Environment private constructor() {
    abstract val type: Type
    abstract val graphqlEndpoint: String
    abstract val graphqlPublicEndpoint: String
    abstract val ssoEndpoint: String
    abstract val ddtEndpoint: String
    abstract val loginClientId: String
    abstract val loginBffBaseUrl: String
    abstract val mediaServiceAddClientExtension: String
    abstract val ebaAppId: String
    abstract val muxEnvKey: String

    // The application object is expected to provide the player credentials.
    fun getPlayerAuth(context: Context): Pair<String, String> =
        (context.applicationContext as MainApplicationProps).playerAuth

    /**
     * Each type has a numeric id from 1 to 4 that differs from its ordinal. For example, PROD has
     * ordinal 0 but id 1.
     */
    enum class Type(val id: Int) {
        PROD(1),
        STAG(2),
        DEV(3),
        TEST(4),
    }

    class Prod : Environment() {
        override val type: Type = Type.PROD
        override val graphqlEndpoint: String = "https://www.broadcaster.example/video-api/graphql/v1"
        override val graphqlPublicEndpoint: String = "https://www.broadcaster.example/video-api/graphql/public/v1"
        override val ssoEndpoint: String = "https://www.broadcaster.example/player/sso/"
        override val ddtEndpoint: String = "https://ddt.profiel.broadcaster.example"
        override val loginClientId: String = "LOGIN_CLIENT_ID_PROD"
        override val loginBffBaseUrl: String = "https://www.broadcaster.example/player/"
        override val mediaServiceAddClientExtension: String = "@PROD"
        override val ebaAppId: String = "EBA_APP_ID_PROD"
        override val muxEnvKey: String = "MUX_ENV_KEY_PROD"
    }

    class Stag : Environment() {
        override val type: Type = Type.STAG
        override val graphqlEndpoint: String = "https://stag.broadcaster.example/video-api/graphql/v1"
        override val graphqlPublicEndpoint: String = "https://stag.broadcaster.example/video-api/graphql/public/v1"
        override val ssoEndpoint: String = "https://stag.broadcaster.example/player/sso/"
        override val ddtEndpoint: String = "https://ddt.profiel-stag.broadcaster.example"
        override val loginClientId: String = "LOGIN_CLIENT_ID_STAG"
        override val loginBffBaseUrl: String = "https://stag.broadcaster.example/player/"
        override val mediaServiceAddClientExtension: String = "@STAG"
        override val ebaAppId: String = "EBA_APP_ID_STAG"
        /**
         * Stag and Dev share this key value, while Prod has its own.
         */
        override val muxEnvKey: String = "MUX_ENV_KEY_NONPROD"
    }

    class Dev : Environment() {
        override val type: Type = Type.DEV
        override val graphqlEndpoint: String = "https://dev.broadcaster.example/video-api/graphql/v1"
        override val graphqlPublicEndpoint: String = "https://dev.broadcaster.example/video-api/graphql/public/v1"
        override val ssoEndpoint: String = "https://dev.broadcaster.example/player/sso/"
        override val ddtEndpoint: String = "https://ddt.profiel-stag.broadcaster.example"
        override val loginClientId: String = "LOGIN_CLIENT_ID_DEV"
        override val loginBffBaseUrl: String = "https://dev.broadcaster.example/player/"
        override val mediaServiceAddClientExtension: String = "@DEV"
        override val ebaAppId: String = "EBA_APP_ID_DEV"
        override val muxEnvKey: String = "MUX_ENV_KEY_NONPROD"
    }

    /**
     * Every value except type comes from the caller, so tests can point the app at any endpoints.
     * muxEnvKey may be omitted.
     */
    class Test(
        override val graphqlEndpoint: String,
        override val graphqlPublicEndpoint: String,
        override val ssoEndpoint: String,
        override val ddtEndpoint: String,
        override val loginClientId: String,
        override val loginBffBaseUrl: String,
        override val mediaServiceAddClientExtension: String,
        override val ebaAppId: String,
        override val muxEnvKey: String = "",
    ) : Environment() {
        /**
         * This is always TEST whatever the arguments, and getByName never builds this class.
         */
        override val type: Type = Type.TEST
    }

    companion object {
        /**
         * Matching is exact and case-sensitive: only "DEV" and "STAG" select those environments.
         * Null, "dev", "PROD", "TEST" or anything else yields Prod. A new instance is built on
         * each call.
         */
        fun getByName(name: String?): Environment {
            return when (name) {
                "DEV" -> Dev()
                "STAG" -> Stag()
                else -> Prod()
            }
        }
    }
}
