/*
 * Reads a DDTLiveResumePointResponse from a reader by matching names against options. It writes
 * one as the single name "updated" with its string value, using one string adapter fetched once at
 * construction.
 */
package be.zaltator.vrtnu.shared.repositories.ddt

import com.valsafen.android.internal.l80.h
import com.valsafen.android.internal.l80.m
import com.valsafen.android.internal.l80.t
import com.valsafen.android.internal.l80.w
import com.valsafen.android.internal.m80.c

// region jsonEntry
class DDTLiveResumePointResponseJsonAdapter(moshi: w) : h<DDTLiveResumePointResponse>(0) {

    private val options: m.b = m.b.a("updated")

    private val stringAdapter: h<String> = moshi.g(String::class.java, emptySet(), "updated")

    override fun fromJson(reader: m): DDTLiveResumePointResponse {
        var updated: String? = null
        reader.b()
        while (reader.hasNext()) {
            // Index 0 is the position of "updated" in options; a null value there throws at once
            // through c.B.
            when (reader.t(options)) {
                0 ->
                updated = stringAdapter.fromJson(reader)
                ?: throw c.B("updated", "updated", reader)

                -1 -> {
                    reader.C()
                    reader.W()
                }
            }
        }
        reader.d()
        // A name that never appeared leaves the variable null, so c.s throws here instead.
        return DDTLiveResumePointResponse(
            updated = updated ?: throw c.s("updated", "updated", reader),
        )
    }

    override fun toJson(writer: t, value_: DDTLiveResumePointResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.c()
        writer.p("updated")
        stringAdapter.toJson(writer, value_.updated)
        writer.g()
    }

    /**
     * Capacity 48 equals 21 prefix characters, 26 for the type name and 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("DDTLiveResumePointResponse").append(')')
    }

}
// endregion
