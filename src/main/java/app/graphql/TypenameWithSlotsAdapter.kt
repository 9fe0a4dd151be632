package app.graphql

import app.media.f_2
import qh.Adapter
import qh.CustomScalarAdapters
import qh.StringAdapter
import uh.JsonReader
import uh.JsonWriter
import androidx.compose.foundation.lazy.layout.e_2

object TypenameWithSlotsAdapter : Adapter<SlotsModel.MediaActionItem> {
  @JvmField val NAMES: List<String> = e_2.i("__typename")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SlotsModel.MediaActionItem {
    var typename: String? = null
    while (true) {
      // A repeated __typename overwrites the earlier value; any other index ends the loop.
      when (reader.selectName(NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The fragment reads the same object again from its start
    reader.rewind()
    // The fragment is parsed before typename is validated, so a missing __typename surfaces only
    // after this call.
    val actionItem = ComponentAdapter.fromJson(reader, customScalarAdapters)
    // __typename is required and throws KotlinNullPointerException when absent.
    if (typename == null) {
      f_2.Q(reader, "__typename")
      throw KotlinNullPointerException()
    }
    return SlotsModel.MediaActionItem(
      typename = typename,
      actionItem = actionItem
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SlotsModel.MediaActionItem
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    ComponentAdapter.toJson(writer, customScalarAdapters, value.actionItem)
  }
}
