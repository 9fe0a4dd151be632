package app.graphql

import app.adapter.EnumAdapterA
import app.components.TileType

/**
 * Reads and writes a RadioProgramTile as an object whose keys are listed in FIELD_NAMES.
 */
object TileAdapter15: qh.a_2<RadioProgramTile> {
    @JvmField
    val FIELD_NAMES = listOf("objectId","id","tileType","title","primaryMeta","secondaryMeta","description","image","actionItems","action","trackingData")

    override fun b(reader: uh.f_2, customScalarAdapters: qh.w_2): RadioProgramTile = read(reader, customScalarAdapters)

    override fun a(writer: uh.g_2, customScalarAdapters: qh.w_2, value: RadioProgramTile) = write(writer, customScalarAdapters, value)

    @JvmStatic
    fun read(reader: uh.f_2, customScalarAdapters: qh.w_2): RadioProgramTile {
		var objectId: String? = null
		var id: String? = null
		var tileType: TileType? = null
		var title: String? = null
		var primaryMeta: List<RadioProgramTile.PrimaryMeta>? = null
		var secondaryMeta: List<RadioProgramTile.SecondaryMeta>? = null
		var description: String? = null
		var image: RadioProgramTile.Image? = null
		var actionItems: List<RadioProgramTile.ActionItem>? = null
		var action: RadioProgramTile.Action? = null
		var trackingData: RadioProgramTile.TrackingData? = null
		// Keys may arrive in any order. The loop ends on the first result no branch covers, and a
		// field that never appears stays null.
		while(true) {
		  when (reader.u1(FIELD_NAMES)) {
		    0 -> objectId = qh.b_2.a.b(reader, customScalarAdapters)
		    1 -> id = qh.b_2.a.b(reader, customScalarAdapters)
		    2 -> tileType = qh.b_2.b(EnumAdapterA).b(reader, customScalarAdapters)
		    3 -> title = qh.b_2.f.b(reader, customScalarAdapters)
		    4 -> primaryMeta = qh.b_2.b(qh.b_2.a(qh.i0_2(RadioProgramPrimaryMetaAdapter, true))).b(reader, customScalarAdapters)
		    5 -> secondaryMeta = qh.b_2.b(qh.b_2.a(qh.i0_2(RadioProgramSecondaryMetaAdapter, true))).b(reader, customScalarAdapters)
		    6 -> description = qh.b_2.f.b(reader, customScalarAdapters)
		    // Image passes false where the other object fields pass true. Write uses the same
		    // chain for it, so change both together.
		    7 -> image = qh.b_2.b(qh.i0_2(RadioProgramImageAdapter, false)).b(reader, customScalarAdapters)
		    8 -> actionItems = qh.b_2.b(qh.b_2.a(qh.i0_2(RadioProgramActionItemAdapter, true))).b(reader, customScalarAdapters)
		    9 -> action = qh.b_2.b(qh.i0_2(RadioProgramActionAdapter, true)).b(reader, customScalarAdapters)
		    10 -> trackingData = qh.b_2.b(qh.i0_2(RadioProgramTrackingDataAdapter, true)).b(reader, customScalarAdapters)
		    else -> break
		  }
		}
		// Only objectId and id are checked after the loop; every other field may be absent or
		// null.
		if (objectId == null) av.f_2.Q(reader, "objectId")
		if (id == null) av.f_2.Q(reader, "id")
		return RadioProgramTile(objectId, id, tileType, title, primaryMeta, secondaryMeta, description, image, actionItems, action, trackingData)
	}

    @Suppress("unused")
    @JvmStatic
	fun write(writer: uh.g_2, customScalarAdapters: qh.w_2, value: RadioProgramTile) {
		// Keys are written in FIELD_NAMES order, each through the same adapter chain that read
		// uses for it.
		writer.M1("objectId")
		qh.b_2.a.a(writer, customScalarAdapters, value.objectId)
		writer.M1("id")
		qh.b_2.a.a(writer, customScalarAdapters, value.id)
		writer.M1("tileType")
		qh.b_2.b(EnumAdapterA).a(writer, customScalarAdapters, value.tileType)
		writer.M1("title")
		qh.b_2.f.a(writer, customScalarAdapters, value.title)
		writer.M1("primaryMeta")
		qh.b_2.b(qh.b_2.a(qh.i0_2(RadioProgramPrimaryMetaAdapter, true))).a(writer, customScalarAdapters, value.primaryMeta)
		writer.M1("secondaryMeta")
		qh.b_2.b(qh.b_2.a(qh.i0_2(RadioProgramSecondaryMetaAdapter, true))).a(writer, customScalarAdapters, value.secondaryMeta)
		writer.M1("description")
		qh.b_2.f.a(writer, customScalarAdapters, value.description)
		writer.M1("image")
		qh.b_2.b(qh.i0_2(RadioProgramImageAdapter, false)).a(writer, customScalarAdapters, value.image)
		writer.M1("actionItems")
		qh.b_2.b(qh.b_2.a(qh.i0_2(RadioProgramActionItemAdapter, true))).a(writer, customScalarAdapters, value.actionItems)
		writer.M1("action")
		qh.b_2.b(qh.i0_2(RadioProgramActionAdapter, true)).a(writer, customScalarAdapters, value.action)
		writer.M1("trackingData")
		qh.b_2.b(qh.i0_2(RadioProgramTrackingDataAdapter, true)).a(writer, customScalarAdapters, value.trackingData)
	}
}
