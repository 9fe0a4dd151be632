package app.graphql

object ContentTileAdapter : qh.a_2<EpgStandaloneTile> {
    val FIELD_NAMES = listOf("id", "title", "tile")

    fun fromJson(reader: uh.f_2, customScalarAdapters: qh.w_2): EpgStandaloneTile {
        var id: String? = null
        var title: String? = null
        var tile: EpgStandaloneTile.Tile2? = null

        while (true) {
            when (reader.u1(FIELD_NAMES)) {
                0 -> id = qh.b_2.a.b(reader, customScalarAdapters)
                1 -> title = qh.b_2.f.b(reader, customScalarAdapters)
                // Index 2 is "tile", the third name in FIELD_NAMES, so reordering that list
                // changes which branch runs.
                2 -> tile = qh.i0_2(ActionItemAdapter, true).b(reader, customScalarAdapters)
                else -> break
            }
        }
        // id and tile are required and fall back to av.f_2.Q when absent. title may stay null.
        return EpgStandaloneTile(
            id = id ?: av.f_2.Q(reader, "id"),
            title = title,
            tile = tile ?: av.f_2.Q(reader, "tile"),
        )
    }

    /**
     * Names are written in the same order as FIELD_NAMES.
     */
    fun toJson(writer: uh.g_2, customScalarAdapters: qh.w_2, value: EpgStandaloneTile) {
        writer.M1("id")
        qh.b_2.a.a(writer, customScalarAdapters, value.id)
        writer.M1("title")
        qh.b_2.f.a(writer, customScalarAdapters, value.title)
        writer.M1("tile")
        val tile = value.tile
        // Unless the writer already builds a map, the tile is written into a map first and then copied over
        if (writer !is uh.i_2) {
            val mapWriter = uh.i_2()
            mapWriter.q()
            ActionItemAdapter.a(mapWriter, customScalarAdapters, tile)
            mapWriter.m()
            val root = mapWriter.c()
            // root!! throws a NullPointerException if the map writer yields no root.
            uh.b_2.a(writer, root!!)
        } else {
            writer.q()
            ActionItemAdapter.a(writer, customScalarAdapters, tile)
            writer.m()
        }
    }
}
