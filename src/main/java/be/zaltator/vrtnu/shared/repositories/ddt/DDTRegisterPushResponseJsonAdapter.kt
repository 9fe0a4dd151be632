/*
 * Reads a DDTRegisterPushResponse from a reader and writes it back as the single name "id" with
 * its string value, sharing one string adapter between both directions.
 */
package be.zaltator.vrtnu.shared.repositories.ddt

import com.valsafen.android.internal.l80.h
import com.valsafen.android.internal.l80.m
import com.valsafen.android.internal.l80.t
import com.valsafen.android.internal.l80.w
import com.valsafen.android.internal.m80.c

class DDTRegisterPushResponseJsonAdapter(moshi: w) : h<DDTRegisterPushResponse>(0) {

    private val options: m.b = m.b.a("id")

    private val stringAdapter: h<String> = moshi.g(String::class.java, emptySet(), "id")

    override fun fromJson(reader: m): DDTRegisterPushResponse {
        var id: String? = null
        reader.b()
        while (reader.hasNext()) {
            // Only index 0, for "id", assigns a value; a null read throws through c.B rather than
            // being stored.
            when (reader.t(options)) {
                0 ->
                id = stringAdapter.fromJson(reader)
                ?: throw c.B("id", "id", reader)

                -1 -> {
                    reader.C()
                    reader.W()
                }
            }
        }
        reader.d()
        // Reaching here with id still null means the name was never seen, so c.s throws.
        return DDTRegisterPushResponse(
            id = id ?: throw c.s("id", "id", reader),
        )
    }

    override fun toJson(writer: t, value_: DDTRegisterPushResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.c()
        writer.p("id")
        stringAdapter.toJson(writer, value_.id)
        writer.g()
    }

    /**
     * Capacity 45 is 21 + 23 + 1, the exact length of the result.
     */
    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("DDTRegisterPushResponse").append(')')
    }

}
