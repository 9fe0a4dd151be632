package app.login3

import android.content.Context
import android.content.SharedPreferences
import app.login2.VrtLogin
import be.zaltator.login.core.model.Result
import com.google.gson.Gson

/**
 * Where the login keeps its state between runs: the last completed login with the time it was
 * stored, the login server and client it came from, the logged-out flag and the kids login code.
 * A stored login that can't be read is reported to [diagnosticsCallback] and treated as absent.
 */
class LoginStorage(
    context: Context,
    private val diagnosticsCallback: (Exception) -> Unit
) {
    val tokenPreferences = TokenPreferences(
        context.getSharedPreferences("vrtlogin_tokens", Context.MODE_PRIVATE)
    )

    /** The same store as [tokenPreferences], under the name the login result is saved with. */
    val preferences: TokenPreferences
        get() = tokenPreferences

    val serializer = LoginSerializer(diagnosticsCallback)

    /**
     * The stored login and the time it was stored; timeMillis is -1 when no time was stored. A
     * login stored for another environment or login server is not returned.
     */
    fun loadStoredLogin(): StoredLogin {
        val prefs = tokenPreferences.preferences(true)
        val loginComplete = serializer.deserialize(prefs.getString("loginComplete", null))
        return StoredLogin(loginComplete, prefs.getLong("timestampInMillis", -1L))
    }

    data class StoredLogin(
        val loginComplete: Result.LoginComplete?,
        val timeMillis: Long
    )

    class TokenPreferences(private val sharedPreferences: SharedPreferences) {

        /**
         * With [checkEnv] set, a login stored for another environment, client or login server
         * than the one VrtLogin was initialised with is dropped first.
         */
        fun preferences(checkEnv: Boolean): SharedPreferences {
            if (checkEnv && sharedPreferences.contains("loginComplete")) {
                val sameEnv = sharedPreferences.getString("env", null) == VrtLogin.env.getType() &&
                    sharedPreferences.getString("client", null) == VrtLogin.client &&
                    sharedPreferences.getString("loginBff", null) == VrtLogin.loginBff
                if (!sameEnv) {
                    sharedPreferences.edit()
                        .remove("loginComplete")
                        .remove("timestampInMillis")
                        .apply()
                }
            }
            return sharedPreferences
        }

        fun editor(): SharedPreferences.Editor = sharedPreferences.edit()

        fun edit(): SharedPreferences.Editor = sharedPreferences.edit()
    }

    class LoginSerializer(private val diagnosticsCallback: (Exception) -> Unit) {
        private val gson = Gson()

        /** A null login serializes to null, which removes the stored one. */
        fun serialize(loginComplete: Result.LoginComplete?): String? =
            loginComplete?.let { gson.toJson(it) }

        fun deserialize(json: String?): Result.LoginComplete? {
            if (json == null) return null
            return try {
                gson.fromJson(json, Result.LoginComplete::class.java)
            } catch (e: Exception) {
                diagnosticsCallback(e)
                null
            }
        }
    }
}
