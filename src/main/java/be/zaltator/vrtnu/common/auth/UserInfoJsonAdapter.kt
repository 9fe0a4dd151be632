/*
 * Converts UserInfo to and from JSON through the reader and writer types passed in. Child adapters
 * are fetched once in the constructor and reused: one shared adapter for every required string,
 * and separate ones for picture, the subprofiles map and accessibility. fromJson collects values
 * into local nullable variables while walking the input and builds UserInfo only at the end, so
 * field order in the input does not matter.
 */
package be.zaltator.vrtnu.common.auth

import wq.l_2
import wq.o_2
import wq.t
import wq.w_2
import wq.z

import xq.c_2

/**
 * JSON adapter for [UserInfo]. All fields except `picture`, `subprofiles` and
 * `accessibility` are required; unknown names are skipped.
 */
@Suppress("unused")
class UserInfoJsonAdapter(moshi: w_2) : l_2<UserInfo>() {
    /**
     * The position of each name here is the index the when branches in fromJson match on (sub is
     * 0, accessibility is 7), so reordering or inserting a name means renumbering those branches.
     */
    private val options = o_2.a_2.a("sub", "given_name", "family_name", "birthdate", "picture", "marketing_id",  "subprofiles", "accessibility")
    private val stringAdapter: l_2<String> = moshi.c(String::class.java, emptySet(), "sub")
    private val nullableStringAdapter: l_2<String> = moshi.c(String::class.java, emptySet(), "picture")
    /**
     * Requested with the type that z.d composes from Map, String and KidUserInfo, not with a plain
     * class.
     */
    private val nullableMapOfStringKidUserInfoAdapter: l_2<Map<String, KidUserInfo>> = moshi.c(
        z.d(Map::class.java, String::class.java, KidUserInfo::class.java), emptySet(), "subprofiles"
    )
    private val nullableUserAccessibilityAdapter: l_2<UserAccessibility> = moshi.c(
        UserAccessibility::class.java, emptySet(), "accessibility"
    )

    /**
     * Capacity 30 is the exact length of the result: 21 characters of prefix, 8 for UserInfo and 1
     * for the closing parenthesis.
     */
    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(")
        append("UserInfo")
        append(')')
    }

    override fun fromJson(reader: o_2): UserInfo {
        reader.d()
        var sub: String? = null
        var given_name: String? = null
        var family_name: String? = null
        var birthdate: String? = null
        var picture: String? = null
        var marketing_id: String? = null
        var subprofiles: Map<String, KidUserInfo>? = null
        var accessibility: UserAccessibility? = null

        // A name that appears twice is assigned twice, so the later value wins: sub "a" followed
        // by sub "b" yields "b".
        while (reader.hasNext()) {
            when (reader.o(options)) {
                -1 -> {
                    reader.t()
                    reader.F()
                }
                0 -> {
                    sub = stringAdapter.fromJson(reader)
                    // An explicit null for a required field fails here, inside the loop, with the
                    // exception c_2.j builds; a field that is absent altogether is caught only
                    // after the loop.
                    if (sub == null) {
                        throw c_2.j("sub", "sub", reader)
                    }
                }
                1 -> {
                    given_name = stringAdapter.fromJson(reader)
                    if (given_name == null) {
                        throw c_2.j("given_name", "given_name", reader)
                    }
                }
                2 -> {
                    family_name = stringAdapter.fromJson(reader)
                    if (family_name == null) {
                        throw c_2.j("family_name", "family_name", reader)
                    }
                }
                3 -> {
                    birthdate = stringAdapter.fromJson(reader)
                    if (birthdate == null) {
                        throw c_2.j("birthdate", "birthdate", reader)
                    }
                }
                // Optional fields have no null check, so a null value stays null and a name that
                // never appears leaves the initial null.
                4 -> {
                    picture = nullableStringAdapter.fromJson(reader)
                }
                5 -> {
                    marketing_id = stringAdapter.fromJson(reader)
                    if (marketing_id == null) {
                        throw c_2.j("marketing_id", "marketing_id", reader)
                    }
                }
                6 -> {
                    subprofiles = nullableMapOfStringKidUserInfoAdapter.fromJson(reader)
                }
                7 -> {
                    accessibility = nullableUserAccessibilityAdapter.fromJson(reader)
                }
            }
        }
        reader.f()

        // Required fields never seen in the input are reported here through c_2.e, distinct from
        // the c_2.j used for explicit nulls; the three optional fields pass through as they are.
        return UserInfo(
            sub = sub ?: throw c_2.e("sub", "sub", reader),
            given_name = given_name ?: throw c_2.e("given_name", "given_name", reader),
            family_name = family_name ?: throw c_2.e("family_name", "family_name", reader),
            birthdate = birthdate ?: throw c_2.e("birthdate", "birthdate", reader),
            marketing_id = marketing_id ?: throw c_2.e("marketing_id", "marketing_id", reader),
            picture = picture,
            subprofiles = subprofiles,
            accessibility = accessibility
        )
    }

    override fun toJson(writer: t, value_: UserInfo?) {
        // The parameter is nullable because of the overridden signature, but a null value is
        // rejected instead of being written.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.d()
        writer.j("sub")
        stringAdapter.toJson(writer, value_.sub)
        writer.j("given_name")
        stringAdapter.toJson(writer, value_.given_name)
        writer.j("family_name")
        stringAdapter.toJson(writer, value_.family_name)
        writer.j("birthdate")
        stringAdapter.toJson(writer, value_.birthdate)
        // writer.j receives picture, subprofiles and accessibility even when their values are
        // null; the nullable adapters decide what follows each name.
        writer.j("picture")
        nullableStringAdapter.toJson(writer, value_.picture)
        writer.j("marketing_id")
        stringAdapter.toJson(writer, value_.marketing_id)
        writer.j("subprofiles")
        nullableMapOfStringKidUserInfoAdapter.toJson(writer, value_.subprofiles)
        writer.j("accessibility")
        nullableUserAccessibilityAdapter.toJson(writer, value_.accessibility)
        writer.i()
    }
}
