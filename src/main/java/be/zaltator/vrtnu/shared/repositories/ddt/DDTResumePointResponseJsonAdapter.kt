/*
 * Reads and writes a DDTResumePointResponse made of two required strings, mediaId and updated.
 * Branch indexes 0 and 1 follow their order in options, and both fields go through the same string
 * adapter.
 */
package be.zaltator.vrtnu.shared.repositories.ddt

import com.valsafen.android.internal.l80.h
import com.valsafen.android.internal.l80.m
import com.valsafen.android.internal.l80.t
import com.valsafen.android.internal.l80.w
import com.valsafen.android.internal.m80.c

// region jsonEntry
class DDTResumePointResponseJsonAdapter(moshi: w) : h<DDTResumePointResponse>(0) {

    private val options: m.b = m.b.a("mediaId", "updated")

    /**
     * Requested under the name "mediaId" but also used to read and write updated.
     */
    private val stringAdapter: h<String> = moshi.g(String::class.java, emptySet(), "mediaId")

    override fun fromJson(reader: m): DDTResumePointResponse {
        var mediaId: String? = null
        var updated: String? = null
        reader.b()
        while (reader.hasNext()) {
            when (reader.t(options)) {
                0 ->
                mediaId = stringAdapter.fromJson(reader)
                ?: throw c.B("mediaId", "mediaId", reader)

                // Index 1 is updated; a null value for either name throws through c.B immediately.
                1 ->
                updated = stringAdapter.fromJson(reader)
                ?: throw c.B("updated", "updated", reader)

                -1 -> {
                    reader.C()
                    reader.W()
                }
            }
        }
        reader.d()
        // A name absent from the input leaves its local null, so c.s throws; mediaId is checked
        // before updated.
        return DDTResumePointResponse(
            mediaId = mediaId ?: throw c.s("mediaId", "mediaId", reader),
            updated = updated ?: throw c.s("updated", "updated", reader),
        )
    }

    override fun toJson(writer: t, value_: DDTResumePointResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.c()
        writer.p("mediaId")
        stringAdapter.toJson(writer, value_.mediaId)
        writer.p("updated")
        stringAdapter.toJson(writer, value_.updated)
        writer.g()
    }

    /**
     * 44 is 21 + 22 + 1, the exact length of the result.
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("DDTResumePointResponse").append(')')
    }

}
// endregion
