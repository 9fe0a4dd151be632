package app.graphql

import app.media.f_2
import qh.Adapter
import qh.CustomScalarAdapters
import qh.StringAdapter
import uh.JsonReader
import uh.JsonWriter
import androidx.compose.foundation.lazy.layout.e_2

object TypenameWithCountAdapter : Adapter<CountModel.SortCopy> {
  @JvmField val NAMES: List<String> = e_2.i("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CountModel.SortCopy {
    var typename: String? = null
    while (true) {
      // A repeated __typename keeps the last value; any other index stops the scan.
      when (reader.selectName(NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // The fragment reads the same object again from its start
    reader.rewind()
    // HeaderAdapter reads before typename is checked, so a missing __typename fails only
    // afterwards.
    val sort = HeaderAdapter.read(reader, customScalarAdapters)

    // __typename is required and throws KotlinNullPointerException when absent.
    if (typename == null) {
      f_2.Q(reader, "__typename")
      throw KotlinNullPointerException()
    }

    return CountModel.SortCopy(
      sort = sort,
      typename = typename
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CountModel.SortCopy) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)

    HeaderAdapter.write(writer, customScalarAdapters, value.sort)
  }
}
