/*
 * Converts UserAccessibility to and from JSON with one required boolean property,
 * audio_description, using a primitive boolean adapter from the moshi instance. toJson writes
 * exactly that one name.
 */
package be.zaltator.vrtnu.common.auth

import pr.x_2

import wq.l_2
import wq.o_2
import wq.t
import wq.w_2

import xq.c_2

class UserAccessibilityJsonAdapter(moshi: w_2) : l_2<UserAccessibility>() {
  private val options: o_2.a_2 = o_2.a_2.a("audio_description")

  private val booleanAdapter: l_2<Boolean> = moshi.c(Boolean::class.javaPrimitiveType, x_2.a, "audio_description")

  override fun toString(): String = "GeneratedJsonAdapter(UserAccessibility)"

  override fun fromJson(reader: o_2): UserAccessibility {
    reader.d()

    var audio_description: Boolean? = null
    while (reader.hasNext()) {
      when (reader.o(options)) {
        -1 -> {
          reader.t()
          reader.F()
        }
        // A null audio_description throws here and a missing one throws after the loop. An empty
        // object never enters the loop, leaves the local null and fails rather than defaulting to
        // false.
        0 -> audio_description = booleanAdapter.fromJson(reader) ?: throw c_2.j("audio_description", "audio_description", reader)
      }
    }
    reader.f()
    return UserAccessibility(
        audio_description = audio_description ?: throw c_2.e("audio_description", "audio_description", reader)
    )
  }

  override fun toJson(writer: t, value_: UserAccessibility?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.d()
    writer.j("audio_description")
    booleanAdapter.toJson(writer, value_.audio_description)
    writer.i()
  }
}
