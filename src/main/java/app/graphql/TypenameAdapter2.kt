/*
 * Builds a TypenameObject from __typename plus metadata that NumericValueAdapter reads from the
 * same object, and writes both back.
 */
package app.graphql

object TypenameAdapter2 : qh.a_2<TypenameObject> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")
    override fun b(reader: uh.f_2, customScalarAdapters: qh.w_2): TypenameObject {
        var typename: String? = null
        loop@while (true) {
            when (reader.u1(RESPONSE_NAMES)) {
                0 -> typename = qh.b_2.a.b(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // Go back to the start of the object so the fragment fields can be read from it
        reader.i()
        // The metadata comes from that same object, so this call relies on the reset just before
        // it.
        val metaData = NumericValueAdapter.fromReader(reader, customScalarAdapters)
        return TypenameObject(typename ?: av.f_2.Q(reader, "__typename"), metaData)
    }

    /**
     * Writes __typename first, then lets NumericValueAdapter add its metadata fields to the same
     * output.
     */
    override fun a(writer: uh.g_2, customScalarAdapters: qh.w_2, value: TypenameObject) {
        writer.M1("__typename")
        qh.b_2.a.a(writer, customScalarAdapters, value.typename)
        NumericValueAdapter.RESPONSE_NAMES
        NumericValueAdapter.toWriter(writer, customScalarAdapters, value.metaData)
    }
}
