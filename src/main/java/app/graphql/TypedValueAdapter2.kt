/*
 * Converts TypedValue2 to and from a two-field object. Method a passes type's rawValue and then
 * value to the writer, each after its name. Method b fills both by matching FIELD_NAMES.
 */
package app.graphql

import app.components.LabelMetaType

object TypedValueAdapter2 : qh.a_2<TypedValue2> {
    val FIELD_NAMES: List<String> = listOf("type", "value")
    override fun a(writer: uh.g_2, customScalarAdapters: qh.w_2, value: TypedValue2) {
        writer.M1("type")
        writer.W(value.type.rawValue)
        writer.M1("value")
        qh.b_2.a.a(writer, customScalarAdapters, value.value)
    }

    override fun b(reader: uh.f_2, customScalarAdapters: qh.w_2): TypedValue2 {
        var type: LabelMetaType? = null
        var value: String? = null
        while (true) {
            when (reader.u1(FIELD_NAMES)) {
                // The raw string is matched against each entry's rawValue. A string matching none
                // becomes UNKNOWN__ rather than failing, while a null result fails at the !!.
                0 -> type = reader.A()!!.let { value -> LabelMetaType.entries.find { it.rawValue == value } ?: LabelMetaType.UNKNOWN__ }
                1 -> value = qh.b_2.a.b(reader, customScalarAdapters)
                else -> break
            }
        }

        return TypedValue2(type ?: av.f_2.Q(reader, "type"), value ?: av.f_2.Q(reader, "value"))
    }
}
