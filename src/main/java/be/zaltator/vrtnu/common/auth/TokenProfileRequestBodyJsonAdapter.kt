/*
 * Converts TokenProfileRequestBody to and from JSON with two required string properties,
 * deviceName and geoLocation. One string adapter from the moshi instance handles both values.
 * fromJson reads the keys in any order into nullable locals and builds the body after the loop.
 */
package be.zaltator.vrtnu.common.auth

import pr.x_2

import wq.l_2
import wq.o_2
import wq.t
import wq.w_2

import xq.c_2

class TokenProfileRequestBodyJsonAdapter(moshi: w_2) : l_2<TokenProfileRequestBody>() {
  /**
   * Position in this list decides the branch taken in fromJson: deviceName is 0 and geoLocation is
   * 1.
   */
  private val options: o_2.a_2 = o_2.a_2.a("deviceName", "geoLocation")

  private val stringAdapter: l_2<String> = moshi.c(String::class.java, x_2.a, "deviceName")

  override fun toString(): String = "GeneratedJsonAdapter(TokenProfileRequestBody)"

  override fun fromJson(reader: o_2): TokenProfileRequestBody {
    reader.d()

    var deviceName: String? = null
    var geoLocation: String? = null
    while (reader.hasNext()) {
      when (reader.o(options)) {
        -1 -> {
          reader.t()
          reader.F()
        }
        0 -> deviceName = stringAdapter.fromJson(reader) ?: throw c_2.j("deviceName",
            "deviceName", reader)
        1 -> geoLocation = stringAdapter.fromJson(reader) ?: throw c_2.j("geoLocation",
            "geoLocation", reader)
      }
    }
    reader.f()
    // Either property missing throws here; a present but null value has already thrown inside the
    // loop.
    return TokenProfileRequestBody(
        deviceName = deviceName ?: throw c_2.e("deviceName", "deviceName", reader),
        geoLocation = geoLocation ?: throw c_2.e("geoLocation", "geoLocation", reader)
    )
  }

  override fun toJson(writer: t, value_: TokenProfileRequestBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.d()
    writer.j("deviceName")
    stringAdapter.toJson(writer, value_.deviceName)
    writer.j("geoLocation")
    stringAdapter.toJson(writer, value_.geoLocation)
    writer.i()
  }
}
