/*
 * Converts ProfileSwitchInfo to and from JSON with one property, allowed, whose value goes through
 * a primitive boolean adapter taken from the moshi instance.
 */
package be.zaltator.vrtnu.common.auth

import pr.x_2

import wq.l_2
import wq.o_2
import wq.t
import wq.w_2

import xq.c_2

class ProfileSwitchInfoJsonAdapter(moshi: w_2) : l_2<ProfileSwitchInfo>() {
  private val options: o_2.a_2 = o_2.a_2.a("allowed")

  private val booleanAdapter: l_2<Boolean> = moshi.c(Boolean::class.javaPrimitiveType, x_2.a,
      "allowed")

  override fun toString(): String = "GeneratedJsonAdapter(ProfileSwitchInfo)"

  override fun fromJson(reader: o_2): ProfileSwitchInfo {
    reader.d()

    var allowed: Boolean? = null
    while (reader.hasNext()) {
      when (reader.o(options)) {
        -1 -> {
          reader.t()
          reader.F()
        }
        // A null allowed throws here and a missing one throws after the loop, so allowed never
        // defaults to false.
        0 -> allowed = booleanAdapter.fromJson(reader) ?: throw c_2.j("allowed", "allowed", reader)
      }
    }
    reader.f()
    return ProfileSwitchInfo(
        allowed = allowed ?: throw c_2.e("allowed", "allowed", reader)
    )
  }

  override fun toJson(writer: t, value_: ProfileSwitchInfo?) {
    // A null value is refused with NullPointerException; to get null output, the adapter must be
    // wrapped as the message says.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.d()
    writer.j("allowed")
    booleanAdapter.toJson(writer, value_.allowed)
    writer.i()
  }
}
