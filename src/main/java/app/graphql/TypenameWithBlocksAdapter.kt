package app.graphql

import app.media.f_2
import qh.Adapter
import qh.CustomScalarAdapters
import qh.StringAdapter
import uh.JsonReader
import uh.JsonWriter
import androidx.compose.foundation.lazy.layout.e_2

object TypenameWithBlocksAdapter : Adapter<BlocksModel.Tag2> {
  @JvmField val NAMES: List<String> = e_2.i("__typename")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BlocksModel.Tag2 {
    var typeName: String? = null

    while (true) {
      // Index 0 is the only match; a duplicate key overwrites, anything else breaks out.
      when (reader.selectName(NAMES)) {
        0 -> typeName = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // The fragment reads the same object again from its start
    reader.rewind()
    // LabelAdapter runs before the typeName check, so it reads the object even without __typename.
    val tag = LabelAdapter.fromJson(reader, customScalarAdapters)

    // typeName is required; its absence throws KotlinNullPointerException.
    if (typeName == null) {
      f_2.Q(reader, "__typename")
      throw KotlinNullPointerException()
    }

    return BlocksModel.Tag2(
      typeName = typeName,
      tag = tag
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BlocksModel.Tag2) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typeName)

    LabelAdapter.toJson(writer, customScalarAdapters, value.tag)
  }
}
