/*
 * Describes the backend settings for one deployment stage: endpoints, client ids and extension
 * strings. getByName maps a stage name to a Prod, Stag or Dev instance with fixed values. Test
 * instead takes every value through its constructor. Callers read the abstract properties without
 * knowing which subclass they hold. The player pair is not stored here but read from the
 * application object.
 */
package be.zaltator.vrtnu.common.model.environment

import android.content.Context

sealed class Environment {

  /**
   * Each stage carries a numeric id, but nothing shown here looks a stage up by id.
   */
  enum class Type(val id: Int) {
    PROD(1),
    STAG(2),
    DEV(3),
    TEST(4)
  }

  companion object {
    /**
     * Matching is exact and case-sensitive, so "dev", "TEST", null or any other string yields
     * Prod. Each call builds a new instance.
     */
    fun getByName(name: String?): Environment {
      return when (name) {
        "DEV" -> Dev()
        "STAG" -> Stag()
        "PROD" -> Prod()
        else -> Prod()
      }
    }
  }

  abstract val type: Type
  abstract val graphqlEndpoint: String
  abstract val graphqlPublicEndpoint: String
  abstract val ssoEndpoint: String
  abstract val ddtEndpoint: String
  abstract val loginClientId: String
  abstract val loginBffBaseUrl: String
  abstract val mediaServiceAddClientExtension: String
  abstract val ebaAppId: String

  /**
   * Requires the application context to implement MainApplicationProps, otherwise the cast throws
   * ClassCastException.
   */
  fun getPlayerAuth(context: Context): Pair<String, String> {
    return (context.applicationContext as MainApplicationProps).playerAuth
  }

  class Prod : Environment() {

    override val type: Type = Type.PROD
    override val graphqlEndpoint: String = "https://www.broadcaster.example/stream-api/graphql/v1"
    override val graphqlPublicEndpoint: String = "https://www.broadcaster.example/stream-api/graphql/public/v1"
    override val ssoEndpoint: String = "https://www.broadcaster.example/streamapp/sso/"
    override val ddtEndpoint: String = "https://ddt.profiel.broadcaster.example"
    override val loginClientId: String = "LOGIN_CLIENT_ID"
    override val loginBffBaseUrl: String = "https://www.broadcaster.example/streamapp/"
    override val mediaServiceAddClientExtension: String = "@PROD"
    override val ebaAppId: String = "EBA_APP_ID"
  }

  class Stag : Environment() {

    override val type: Type = Type.STAG
    override val graphqlEndpoint: String = "https://stag.broadcaster.example/stream-api/graphql/v1"
    override val graphqlPublicEndpoint: String = "https://stag.broadcaster.example/stream-api/graphql/public/v1"
    override val ssoEndpoint: String = "https://stag.broadcaster.example/streamapp/sso/"
    override val ddtEndpoint: String = "https://ddt.profiel-stag.broadcaster.example"
    override val loginClientId: String = "LOGIN_CLIENT_ID_STAG"
    override val loginBffBaseUrl: String = "https://stag.broadcaster.example/streamapp/"
    override val mediaServiceAddClientExtension: String = "@STAG"
    override val ebaAppId: String = "EBA_APP_ID_STAG"
  }

  class Dev : Environment() {

    override val type: Type = Type.DEV
    override val graphqlEndpoint: String = "https://dev.broadcaster.example/stream-api/graphql/v1"
    override val graphqlPublicEndpoint: String = "https://dev.broadcaster.example/stream-api/graphql/public/v1"
    override val ssoEndpoint: String = "https://dev.broadcaster.example/streamapp/sso/"
    override val ddtEndpoint: String = "https://ddt.profiel-stag.broadcaster.example"
    override val loginClientId: String = "LOGIN_CLIENT_ID_DEV"
    override val loginBffBaseUrl: String = "https://dev.broadcaster.example/streamapp/"
    override val mediaServiceAddClientExtension: String = "@DEV"
    override val ebaAppId: String = "EBA_APP_ID_DEV"
  }

  /**
   * Test is the only stage built from caller-supplied values, and getByName never returns it.
   */
  class Test(
    override val graphqlEndpoint: String,
    override val graphqlPublicEndpoint: String,
    override val ssoEndpoint: String,
    override val ddtEndpoint: String,
    override val loginClientId: String,
    override val loginBffBaseUrl: String,
    override val mediaServiceAddClientExtension: String,
    override val ebaAppId: String
  ) : Environment() {

    override val type: Type = Type.TEST
  }
}
