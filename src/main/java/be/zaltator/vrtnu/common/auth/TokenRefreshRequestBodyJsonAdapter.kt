/*
 * Converts TokenRefreshRequestBody to and from JSON with refresh_token, which is required, and
 * subprofile, which may be missing or null. fromJson collects both before building the body.
 * toJson writes both names and passes subprofile to its adapter even when it is null.
 */
package be.zaltator.vrtnu.common.auth

import pr.x_2

import wq.l_2
import wq.o_2
import wq.t
import wq.w_2

import xq.c_2

class TokenRefreshRequestBodyJsonAdapter(moshi: w_2) : l_2<TokenRefreshRequestBody>() {
  private val options: o_2.a_2 = o_2.a_2.a("refresh_token", "subprofile")

  private val stringAdapter: l_2<String> = moshi.c(String::class.java, x_2.a, "refresh_token")

  private val nullableStringAdapter: l_2<String?> = moshi.c(String::class.java, x_2.a, "subprofile")

  override fun toString(): String = "GeneratedJsonAdapter(TokenRefreshRequestBody)"

  override fun fromJson(reader: o_2): TokenRefreshRequestBody {
    reader.d()

    var refresh_token: String? = null
    var subprofile: String? = null
    while (reader.hasNext()) {
      when (reader.o(options)) {
        -1 -> {
          reader.t()
          reader.F()
        }
        // A null refresh_token throws at once, unlike subprofile in the next branch, which simply
        // stores null.
        0 -> refresh_token = stringAdapter.fromJson(reader) ?: throw c_2.j("refresh_token",
            "refresh_token", reader)
        1 -> subprofile = nullableStringAdapter.fromJson(reader)
      }
    }
    reader.f()
    // Only refresh_token is checked for absence, so an object holding just subprofile fails here.
    return TokenRefreshRequestBody(
        refresh_token = refresh_token ?: throw c_2.e("refresh_token", "refresh_token", reader),
        subprofile = subprofile
    )
  }

  override fun toJson(writer: t, value_: TokenRefreshRequestBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.d()
    writer.j("refresh_token")
    stringAdapter.toJson(writer, value_.refresh_token)
    writer.j("subprofile")
    nullableStringAdapter.toJson(writer, value_.subprofile)
    writer.i()
  }
}
