/*
 * Converts KidUserInfo to and from JSON through seven named properties. Each value goes to an
 * adapter fetched once from the moshi instance when the adapter is built. fromJson gathers
 * properties in any order into nullable locals and builds the object only after the loop. So sub,
 * given_name and marketing_id must be present and non-null, while the other four may be missing or
 * null. toJson writes all seven names in one fixed order.
 */
package be.zaltator.vrtnu.common.auth

import pr.x_2

import wq.l_2
import wq.o_2
import wq.t
import wq.w_2

import xq.c_2

class KidUserInfoJsonAdapter(moshi: w_2) : l_2<KidUserInfo>() {
  /**
   * The when branches in fromJson number these names by position, so index 0 is sub and 6 is
   * accessibility; reordering this list without the branches would store values in the wrong
   * fields.
   */
  private val options: o_2.a_2 = o_2.a_2.a("sub", "given_name", "birthdate", "picture", "marketing_id", "completion_uri", "accessibility")

  /**
   * This one adapter serves all three required strings; nullableStringAdapter serves birthdate,
   * picture and completion_uri.
   */
  private val stringAdapter: l_2<String> = moshi.c(String::class.java, x_2.a, "sub")

  private val nullableStringAdapter: l_2<String?> = moshi.c(String::class.java, x_2.a, "birthdate")

  private val nullableUserAccessibilityAdapter: l_2<UserAccessibility?> = moshi.c(UserAccessibility::class.java, x_2.a, "accessibility")

  override fun toString(): String = "GeneratedJsonAdapter(KidUserInfo)"

  override fun fromJson(reader: o_2): KidUserInfo {
    reader.d()

    var sub: String? = null
    var given_name: String? = null
    var birthdate: String? = null
    var picture: String? = null
    var marketing_id: String? = null
    var completion_uri: String? = null
    var accessibility: UserAccessibility? = null
    while (reader.hasNext()) {
      when (reader.o(options)) {
        -1 -> {
          reader.t()
          reader.F()
        }
        // A present sub with a null value throws here at once, while a repeated key simply
        // overwrites the earlier value.
        0 -> sub = stringAdapter.fromJson(reader) ?: throw c_2.j("sub", "sub", reader)
        1 -> given_name = stringAdapter.fromJson(reader) ?: throw c_2.j("given_name", "given_name", reader)
        2 -> birthdate = nullableStringAdapter.fromJson(reader)
        3 -> picture = nullableStringAdapter.fromJson(reader)
        4 -> marketing_id = stringAdapter.fromJson(reader) ?: throw c_2.j("marketing_id", "marketing_id", reader)
        5 -> completion_uri = nullableStringAdapter.fromJson(reader)
        6 -> accessibility = nullableUserAccessibilityAdapter.fromJson(reader)
      }
    }
    reader.f()
    // A required field that is absent throws here, after the whole object has been read; for
    // example, input with sub and given_name but no marketing_id fails on marketing_id.
    return KidUserInfo(
        sub = sub ?: throw c_2.e("sub", "sub", reader),
        given_name = given_name ?: throw c_2.e("given_name", "given_name", reader),
        birthdate = birthdate,
        picture = picture,
        marketing_id = marketing_id ?: throw c_2.e("marketing_id", "marketing_id", reader),
        completion_uri = completion_uri,
        accessibility = accessibility
    )
  }

  override fun toJson(writer: t, value_: KidUserInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.d()
    writer.j("sub")
    stringAdapter.toJson(writer, value_.sub)
    writer.j("given_name")
    stringAdapter.toJson(writer, value_.given_name)
    writer.j("birthdate")
    nullableStringAdapter.toJson(writer, value_.birthdate)
    writer.j("picture")
    nullableStringAdapter.toJson(writer, value_.picture)
    writer.j("marketing_id")
    stringAdapter.toJson(writer, value_.marketing_id)
    writer.j("completion_uri")
    nullableStringAdapter.toJson(writer, value_.completion_uri)
    writer.j("accessibility")
    nullableUserAccessibilityAdapter.toJson(writer, value_.accessibility)
    writer.i()
  }
}
