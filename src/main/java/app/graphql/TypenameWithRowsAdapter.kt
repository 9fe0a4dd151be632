/*
 * Turns one JSON object into a RowsModel.Item holding its __typename and the fragment that
 * ItemStatusAdapter reads from that same object, and writes both back. ItemStatusAdapter is called
 * through read and write rather than fromJson and toJson.
 */
package app.graphql

import app.media.f_2
import qh.Adapter
import qh.CustomScalarAdapters
import qh.StringAdapter
import uh.JsonReader
import uh.JsonWriter
import androidx.compose.foundation.lazy.layout.e_2

object TypenameWithRowsAdapter : Adapter<RowsModel.Item> {
  @JvmField val NAMES: List<String> = e_2.i("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RowsModel.Item {
    var typename: String? = null

    while (true) {
      when (reader.selectName(NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // The fragment reads the same object again from its start
    reader.rewind()
    val containerNavigationItem = ItemStatusAdapter.read(reader, customScalarAdapters)

    // The required __typename is checked after the fragment read, so errors from ItemStatusAdapter
    // come first.
    if (typename == null) {
      f_2.Q(reader, "__typename")
      throw KotlinNullPointerException()
    }

    return RowsModel.Item(
      typename = typename,
      containerNavigationItem = containerNavigationItem
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RowsModel.Item) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    // The fragment's fields follow __typename in the same object; reading does not depend on this
    // order, since fromJson rewinds before the fragment read.
    ItemStatusAdapter.write(writer, customScalarAdapters, value.containerNavigationItem)
  }
}
