package app.graphql

object FavoriteItemAdapter : qh.a_2<OnFavoriteAction> {

    /**
     * Each name's position here is its branch number in read, so reorder this list and the
     * branches together.
     */
    val RESPONSE_NAMES = listOf("id", "favorite", "title", "programUrl")
    fun read(reader: uh.f_2, customScalarAdapters: qh.w_2): OnFavoriteAction {
        var id: String? = null
        var favorite: Boolean? = null
        var title: String? = null
        var programUrl: String? = null
        while (true) {
            when (reader.u1(RESPONSE_NAMES)) {
                0 -> id = qh.b_2.f.b(reader, customScalarAdapters)
                1 -> favorite = qh.b_2.h.b(reader, customScalarAdapters)
                2 -> title = qh.b_2.f.b(reader, customScalarAdapters)
                3 -> programUrl = qh.b_2.f.b(reader, customScalarAdapters)
                else -> break
            }
        }
        // favorite is passed last, unlike its place in RESPONSE_NAMES. title and programUrl are
        // both String and passed by position, so swapping them would still compile.
        return OnFavoriteAction(id, title, programUrl, favorite)
    }

    /**
     * Keys are written in RESPONSE_NAMES order. No field is null-checked after the read loop.
     */
    fun write(writer: uh.g_2, customScalarAdapters: qh.w_2, value: OnFavoriteAction) {
        writer.M1("id")
        qh.b_2.f.a(writer, customScalarAdapters, value.id)
        writer.M1("favorite")
        qh.b_2.h.a(writer, customScalarAdapters, value.favorite)
        writer.M1("title")
        qh.b_2.f.a(writer, customScalarAdapters, value.title)
        writer.M1("programUrl")
        qh.b_2.f.a(writer, customScalarAdapters, value.programUrl)
    }

    override fun b(reader: uh.f_2, customScalarAdapters: qh.w_2): OnFavoriteAction =
        read(reader, customScalarAdapters)

    override fun a(writer: uh.g_2, customScalarAdapters: qh.w_2, value: OnFavoriteAction) =
        write(writer, customScalarAdapters, value)
}
