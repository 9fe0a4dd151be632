/*
 * Reads and writes an ItemsModel.TypenameWithItemsData: __typename plus a progress fragment that
 * VideoProgressAdapter reads from the same JSON object after a rewind. Reading needs a reader that
 * can go back to the object's start; writing puts __typename and the fragment's fields side by
 * side in one object.
 */
package app.graphql

import app.media.f_2
import qh.Adapter
import qh.CustomScalarAdapters
import qh.StringAdapter
import uh.JsonReader
import uh.JsonWriter
import androidx.compose.foundation.lazy.layout.e_2

object TypenameWithItemsAdapter : Adapter<ItemsModel.TypenameWithItemsData> {
  @JvmField val NAMES: List<String> = e_2.i("__typename")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ItemsModel.TypenameWithItemsData {
    var typename: String? = null

    while (true) {
      when (reader.selectName(NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // The fragment reads the same object again from its start
    reader.rewind()
    val progress = VideoProgressAdapter.fromJson(reader, customScalarAdapters)

    // The typename is checked only after the fragment read, so a failure there is raised first.
    if (typename == null) {
      f_2.Q(reader, "__typename")
      throw KotlinNullPointerException()
    }

    return ItemsModel.TypenameWithItemsData(
      typename = typename,
      progress = progress
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ItemsModel.TypenameWithItemsData) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)

    VideoProgressAdapter.toJson(writer, customScalarAdapters, value.progress)
  }
}
