/*
 * b builds a LabelMetaContainer.LabelMeta from the reader, and a passes each field of one to the
 * writer in FIELD_NAMES order.
 */
package app.graphql

import app.components.LabelMetaType

object ScalarValueAdapter: qh.a_2<LabelMetaContainer.LabelMeta> {
    @JvmField
    val FIELD_NAMES = listOf("longValue","shortValue","type","value")
	/**
	 * type is written from its rawValue, the same string b compares against, so each known entry
	 * round-trips.
	 */
	override fun a(writer: uh.g_2, customScalarAdapters: qh.w_2, value: LabelMetaContainer.LabelMeta) {
		writer.M1("longValue")
		qh.b_2.f.a(writer, customScalarAdapters, value.longValue)
		writer.M1("shortValue")
		qh.b_2.f.a(writer, customScalarAdapters, value.shortValue)
		writer.M1("type")
		value.type.let { writer.W(it.rawValue) }
		writer.M1("value")
		qh.b_2.a.a(writer, customScalarAdapters, value.value)
	}

	override fun b(reader: uh.f_2, customScalarAdapters: qh.w_2): LabelMetaContainer.LabelMeta {
		var longValue: String? = null
		var shortValue: String? = null
		var type: LabelMetaType? = null
		var value: String? = null
		while(true) {
			when (reader.u1(FIELD_NAMES)) {
				0 -> longValue = qh.b_2.f.b(reader, customScalarAdapters)
				1 -> shortValue = qh.b_2.f.b(reader, customScalarAdapters)
				// The string is matched against each LabelMetaType rawValue, and an unmatched one
				// becomes UNKNOWN__ rather than failing; the !! throws if reader.A() returns null.
				2 -> type = reader.A()!!.let { rawValue -> LabelMetaType.entries.find { rawValue == it.rawValue } ?: LabelMetaType.UNKNOWN__ }
				3 -> value = qh.b_2.a.b(reader, customScalarAdapters)
				else -> break
			}
		}
		// Only type and value go to av.f_2.Q when still null, so longValue and shortValue may stay
		// null in the result.
		if (type == null) av.f_2.Q(reader, "type")
		if (value == null) av.f_2.Q(reader, "value")
		return LabelMetaContainer.LabelMeta(longValue, shortValue, type, value)
	}
}
