/*
 * Converts UserTokens to and from JSON. One shared adapter handles all six string fields and a
 * second handles the integer expires_in. fromJson gathers values into nullable locals in any input
 * order and constructs UserTokens only after the loop, failing if any of the seven is null or
 * absent; toJson writes the seven names in a fixed order.
 */
package be.zaltator.vrtnu.common.auth

import wq.l_2
import wq.o_2
import wq.t
import wq.w_2

import xq.c_2

/**
 * JSON adapter for [UserTokens]. Every field is required; unknown names are skipped.
 */
@Suppress("unused")
class UserTokensJsonAdapter(moshi: w_2) : l_2<UserTokens>() {
    /**
     * The branches below test 0 to 6 in this order, so expires_in must stay at index 3 to be read
     * through intAdapter.
     */
    private val options = o_2.a_2.a("access_token", "token_type", "refresh_token", "expires_in", "scope", "id_token", "video_token")
    private val stringAdapter: l_2<String> = moshi.c(String::class.java, emptySet(), "access_token")
    /**
     * expires_in is the only non-string field, so it alone goes through this Int adapter when
     * reading and writing.
     */
    private val intAdapter: l_2<Int> = moshi.c(Int::class.java, emptySet(), "expires_in")

    /**
     * Capacity 32 fits the result exactly: 21 prefix characters, 10 for UserTokens and 1 closing
     * parenthesis.
     */
    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(")
        append("UserTokens")
        append(')')
    }

    override fun fromJson(reader: o_2): UserTokens {
        reader.d()
        var access_token: String? = null
        var token_type: String? = null
        var refresh_token: String? = null
        var expires_in: Int? = null
        var scope: String? = null
        var id_token: String? = null
        var video_token: String? = null

        // Repeated names overwrite the earlier value, so only the last occurrence of each reaches
        // the constructor.
        while (reader.hasNext()) {
            when (reader.o(options)) {
                -1 -> {
                    reader.t()
                    reader.F()
                }
                0 -> {
                    access_token = stringAdapter.fromJson(reader)
                    if (access_token == null) {
                        throw c_2.j("access_token", "access_token", reader)
                    }
                }
                1 -> {
                    token_type = stringAdapter.fromJson(reader)
                    if (token_type == null) {
                        throw c_2.j("token_type", "token_type", reader)
                    }
                }
                2 -> {
                    refresh_token = stringAdapter.fromJson(reader)
                    if (refresh_token == null) {
                        throw c_2.j("refresh_token", "refresh_token", reader)
                    }
                }
                3 -> {
                    // Example: "expires_in": null throws from c_2.j right here, while omitting
                    // expires_in entirely fails only at construction through c_2.e.
                    expires_in = intAdapter.fromJson(reader)
                    if (expires_in == null) {
                        throw c_2.j("expires_in", "expires_in", reader)
                    }
                }
                4 -> {
                    scope = stringAdapter.fromJson(reader)
                    if (scope == null) {
                        throw c_2.j("scope", "scope", reader)
                    }
                }
                5 -> {
                    id_token = stringAdapter.fromJson(reader)
                    if (id_token == null) {
                        throw c_2.j("id_token", "id_token", reader)
                    }
                }
                6 -> {
                    video_token = stringAdapter.fromJson(reader)
                    if (video_token == null) {
                        throw c_2.j("video_token", "video_token", reader)
                    }
                }
            }
        }
        reader.f()

        // Each of the seven arguments uses ?: throw, so an object missing any single name, such as
        // scope, is rejected as a whole.
        return UserTokens(
            access_token = access_token ?: throw c_2.e("access_token", "access_token", reader),
            token_type = token_type ?: throw c_2.e("token_type", "token_type", reader),
            refresh_token = refresh_token ?: throw c_2.e("refresh_token", "refresh_token", reader),
            expires_in = expires_in ?: throw c_2.e("expires_in", "expires_in", reader),
            scope = scope ?: throw c_2.e("scope", "scope", reader),
            id_token = id_token ?: throw c_2.e("id_token", "id_token", reader),
            video_token = video_token ?: throw c_2.e("video_token", "video_token", reader)
        )
    }

    override fun toJson(writer: t, value_: UserTokens?) {
        // Mirrors the required checks on the reading side; callers that need to write null must
        // use the wrapper named in the message.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every field is written unconditionally, in the same order as options, between writer.d()
        // and writer.i().
        writer.d()
        writer.j("access_token")
        stringAdapter.toJson(writer, value_.access_token)
        writer.j("token_type")
        stringAdapter.toJson(writer, value_.token_type)
        writer.j("refresh_token")
        stringAdapter.toJson(writer, value_.refresh_token)
        writer.j("expires_in")
        intAdapter.toJson(writer, value_.expires_in)
        writer.j("scope")
        stringAdapter.toJson(writer, value_.scope)
        writer.j("id_token")
        stringAdapter.toJson(writer, value_.id_token)
        writer.j("video_token")
        stringAdapter.toJson(writer, value_.video_token)
        writer.i()
    }
}
