/*
 * Converts TokenRefreshResponse to and from JSON with tokens, userInfo, success and error. tokens
 * and userInfo are parsed by the UserTokens and UserInfo adapters obtained from the moshi
 * instance, so their inner shape is defined there. Only success is required; the other three may
 * be missing or null and then stay null in the result. toJson writes all four names in a fixed
 * order.
 */
package be.zaltator.vrtnu.common.auth

import pr.x_2

import wq.l_2
import wq.o_2
import wq.t
import wq.w_2

import xq.c_2

class TokenRefreshResponseJsonAdapter(moshi: w_2) : l_2<TokenRefreshResponse>() {
  private val options: o_2.a_2 = o_2.a_2.a("tokens", "userInfo", "success", "error")

  private val nullableUserTokensAdapter: l_2<UserTokens?> = moshi.c(UserTokens::class.java, x_2.a,
      "tokens")

  private val nullableUserInfoAdapter: l_2<UserInfo?> = moshi.c(UserInfo::class.java, x_2.a,
      "userInfo")

  private val booleanAdapter: l_2<Boolean> = moshi.c(Boolean::class.javaPrimitiveType, x_2.a,
      "success")

  private val nullableStringAdapter: l_2<String?> = moshi.c(String::class.java, x_2.a, "error")

  override fun toString(): String = "GeneratedJsonAdapter(TokenRefreshResponse)"

  override fun fromJson(reader: o_2): TokenRefreshResponse {
    reader.d()

    var tokens: UserTokens? = null
    var userInfo: UserInfo? = null
    var success: Boolean? = null
    var error: String? = null
    while (reader.hasNext()) {
      when (reader.o(options)) {
        -1 -> {
          reader.t()
          reader.F()
        }
        0 -> tokens = nullableUserTokensAdapter.fromJson(reader)
        1 -> userInfo = nullableUserInfoAdapter.fromJson(reader)
        // success must be present and non-null: a null value throws here and a missing key throws
        // when the response is built, so success never gets a default.
        2 -> success = booleanAdapter.fromJson(reader) ?: throw c_2.j("success", "success",
            reader)
        3 -> error = nullableStringAdapter.fromJson(reader)
      }
    }
    reader.f()
    return TokenRefreshResponse(
        tokens = tokens,
        userInfo = userInfo,
        success = success ?: throw c_2.e("success", "success", reader),
        error = error
    )
  }

  override fun toJson(writer: t, value_: TokenRefreshResponse?) {
    // A null response is refused before anything is written.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.d()
    writer.j("tokens")
    nullableUserTokensAdapter.toJson(writer, value_.tokens)
    writer.j("userInfo")
    nullableUserInfoAdapter.toJson(writer, value_.userInfo)
    writer.j("success")
    booleanAdapter.toJson(writer, value_.success)
    writer.j("error")
    nullableStringAdapter.toJson(writer, value_.error)
    writer.i()
  }
}
