/*
 * Converts PinCodeRequestBody to and from JSON with the single property pincode, which is read and
 * written through one string adapter from the moshi instance.
 */
package be.zaltator.vrtnu.common.auth

import pr.x_2

import wq.l_2
import wq.o_2
import wq.t
import wq.w_2

import xq.c_2

class PinCodeRequestBodyJsonAdapter(moshi: w_2) : l_2<PinCodeRequestBody>() {
  private val options: o_2.a_2 = o_2.a_2.a("pincode")

  private val stringAdapter: l_2<String> = moshi.c(String::class.java, x_2.a, "pincode")

  override fun toString(): String = "GeneratedJsonAdapter(PinCodeRequestBody)"

  override fun fromJson(reader: o_2): PinCodeRequestBody {
    reader.d()

    var pincode: String? = null
    while (reader.hasNext()) {
      when (reader.o(options)) {
        -1 -> {
          reader.t()
          reader.F()
        }
        // A null pincode throws here, and an absent one throws after the loop when the body is
        // built, so every parsed body carries a non-null pincode.
        0 -> pincode = stringAdapter.fromJson(reader) ?: throw c_2.j("pincode", "pincode",
            reader)
      }
    }
    reader.f()
    return PinCodeRequestBody(
        pincode = pincode ?: throw c_2.e("pincode", "pincode", reader)
    )
  }

  override fun toJson(writer: t, value_: PinCodeRequestBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.d()
    writer.j("pincode")
    stringAdapter.toJson(writer, value_.pincode)
    writer.i()
  }
}
