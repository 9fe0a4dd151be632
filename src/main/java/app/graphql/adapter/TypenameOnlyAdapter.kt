package app.graphql.adapter

import app.graphql.DataPerTriggerAdapter
import app.queries.EpgPageQuery

object TypenameOnlyAdapter : qh.a_2<EpgPageQuery.TrackingData> {
    val TYPENAME_FIELD_NAMES = listOf<String>(
        "__typename",
    )

    override fun b(
        reader: uh.f_2,
        customScalarAdapters: qh.w_2
    ): EpgPageQuery.TrackingData {
        var typename: String? = null
        while (true) {
            when (reader.u1(TYPENAME_FIELD_NAMES)) {
                0 -> typename = qh.b_2.a.b(reader, customScalarAdapters)
                else -> break
            }
        }
        // The tracking data is read every time, before the typename is checked, so av.f_2.Q for a
        // missing __typename runs only after this read.
        reader.i()
        val eba1 = DataPerTriggerAdapter.readData(reader, customScalarAdapters)
        return EpgPageQuery.TrackingData(
            typename = typename ?: av.f_2.Q(reader, "__typename"),
            ebaTracking = eba1
        )
    }

    override fun a(
        writer: uh.g_2,
        customScalarAdapters: qh.w_2,
        value: EpgPageQuery.TrackingData
    ) {
        writer.M1("__typename")
        qh.b_2.a.a(writer, customScalarAdapters, value.typename)
        // Tracking fields are written after __typename, matching the read order.
        DataPerTriggerAdapter.writeData(writer, customScalarAdapters, value.ebaTracking)
    }
}
