/*
 * Converts DynamicPageQuery.TrackingData by pairing __typename with the fields that CommonAdapters
 * reads and writes in the same object. PageAdapter4 uses it for its trackingData key, wrapped in
 * qh.i0_2(TrackingDataAdapter, true).
 */
package app.graphql.adapter

import app.graphql.CommonAdapters
import app.queries.DynamicPageQuery

object TrackingDataAdapter : qh.a_2<DynamicPageQuery.TrackingData> {
    val responseKeys = listOf("__typename")

    override fun a(writer: uh.g_2, customScalarAdapters: qh.w_2, value: DynamicPageQuery.TrackingData) {
        writer.M1("__typename"); qh.b_2.a.a(writer, customScalarAdapters, value.typename)
        CommonAdapters.writeData(writer, customScalarAdapters, value.ebaTrackingData)
    }

    override fun b(reader: uh.f_2, customScalarAdapters: qh.w_2): DynamicPageQuery.TrackingData {
        var typename: String? = null

        loop@ while (true) {
            when(reader.u1(responseKeys)) {
                0 -> typename = qh.b_2.a.b(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // reader.i() runs before CommonAdapters.readData, which reads from this same reader after
        // the __typename loop.
        reader.i()
        val ebaTrackingData = CommonAdapters.readData(reader, customScalarAdapters)
        // The __typename check runs after readData has finished.
        if (typename == null) { av.f_2.Q(reader, "__typename"); throw NullPointerException() }
        return DynamicPageQuery.TrackingData(typename, ebaTrackingData)
    }
}
