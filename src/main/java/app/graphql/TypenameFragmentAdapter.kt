package app.graphql

/**
 * Reads __typename, then the image fields into one ImageRef. The writer emits them in the same
 * order.
 */
object TypenameFragmentAdapter : qh.a_2<ImageRef> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")
    override fun b(reader: uh.f_2, customScalarAdapters: qh.w_2): ImageRef {
        var typeName: String? = null

        loop@ while (true) {
            when (reader.u1(RESPONSE_NAMES)) {
                0 -> typeName = qh.b_2.a.b(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // Runs after the __typename loop stops and before ImageAdapter reads. Keep this order.
        reader.i()

        val image = ImageAdapter.fromJson(reader, customScalarAdapters)

        // The result is unused. av.f_2.Q is reached only when __typename was never read.
        typeName ?: av.f_2.Q(reader, "__typename")

        return ImageRef(
                typeName = typeName,
                image = image,
        )
    }

    override fun a(writer: uh.g_2, customScalarAdapters: qh.w_2, value: ImageRef) {
        writer.M1("__typename")
        qh.b_2.a.a(writer, customScalarAdapters, value.typeName)
        ImageAdapter.toJson(writer, customScalarAdapters, value.image)
    }
}
