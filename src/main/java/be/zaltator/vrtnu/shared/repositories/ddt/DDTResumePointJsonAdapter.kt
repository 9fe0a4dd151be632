/*
 * Reads and writes a DDTResumePoint with two Double fields and three String fields. The index
 * returned for each name follows the order of options, so when branches 0 to 4 must stay aligned
 * with that list. Parsing keeps each field as a nullable local until the end, so a missing field
 * goes through a different call (c.s) than a null one (c.B). Writing emits all five names in the
 * same order as options.
 */
package be.zaltator.vrtnu.shared.repositories.ddt

import com.valsafen.android.internal.l80.h
import com.valsafen.android.internal.l80.m
import com.valsafen.android.internal.l80.t
import com.valsafen.android.internal.l80.w
import com.valsafen.android.internal.m80.c

// region jsonEntry
class DDTResumePointJsonAdapter(moshi: w) : h<DDTResumePoint>(0) {

    private val options: m.b = m.b.a("at", "total", "gdpr", "platform", "type")

    /**
     * Requested as the primitive double type under the name "at" but reused for total too.
     */
    private val doubleAdapter: h<Double> = moshi.g(Double::class.javaPrimitiveType, emptySet(), "at")

    /**
     * Fetched under the name "gdpr" yet shared by gdpr, platform and type.
     */
    private val stringAdapter: h<String> = moshi.g(String::class.java, emptySet(), "gdpr")

    override fun fromJson(reader: m): DDTResumePoint {
        var at: Double? = null
        var total: Double? = null
        var gdpr: String? = null
        var platform: String? = null
        var type: String? = null
        reader.b()
        while (reader.hasNext()) {
            when (reader.t(options)) {
                0 ->
                at = doubleAdapter.fromJson(reader)
                ?: throw c.B("at", "at", reader)

                1 ->
                total = doubleAdapter.fromJson(reader)
                ?: throw c.B("total", "total", reader)

                2 ->
                gdpr = stringAdapter.fromJson(reader)
                ?: throw c.B("gdpr", "gdpr", reader)

                3 ->
                platform = stringAdapter.fromJson(reader)
                ?: throw c.B("platform", "platform", reader)

                4 ->
                type = stringAdapter.fromJson(reader)
                ?: throw c.B("type", "type", reader)

                -1 -> {
                    reader.C()
                    reader.W()
                }
            }
        }
        reader.d()
        // Each field not assigned during the loop throws through c.s, checked in
        // constructor-argument order from at to type.
        return DDTResumePoint(
            at = at ?: throw c.s("at", "at", reader),
            total = total ?: throw c.s("total", "total", reader),
            gdpr = gdpr ?: throw c.s("gdpr", "gdpr", reader),
            platform = platform ?: throw c.s("platform", "platform", reader),
            type = type ?: throw c.s("type", "type", reader),
        )
    }

    override fun toJson(writer: t, value_: DDTResumePoint?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.c()
        writer.p("at")
        doubleAdapter.toJson(writer, value_.at)
        writer.p("total")
        doubleAdapter.toJson(writer, value_.total)
        writer.p("gdpr")
        stringAdapter.toJson(writer, value_.gdpr)
        writer.p("platform")
        stringAdapter.toJson(writer, value_.platform)
        writer.p("type")
        stringAdapter.toJson(writer, value_.type)
        writer.g()
    }

    /**
     * 36 = 21 prefix characters + 14 for DDTResumePoint + 1 closing parenthesis.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("DDTResumePoint").append(')')
    }

}
// endregion
