/*
 * Reads and writes a TagsModel.Action2: the object's __typename and an action fragment that
 * ActionAdapter reads from the same JSON object after a rewind. Writing mirrors this, with
 * __typename followed by ActionAdapter's fields in the open object.
 */
package app.graphql

import app.media.f_2
import qh.Adapter
import qh.CustomScalarAdapters
import qh.StringAdapter
import uh.JsonReader
import uh.JsonWriter
import androidx.compose.foundation.lazy.layout.e_2

object TypenameWithTagsAdapter : Adapter<TagsModel.Action2> {
  @JvmField val NAMES: List<String> = e_2.i("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TagsModel.Action2 {
    var typename: String? = null
    while (true) {
      when (reader.selectName(NAMES)) {
        // A repeated __typename keeps the last value read.
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // The fragment reads the same object again from its start
    reader.rewind()
    // ActionAdapter gets the rewound reader and the same customScalarAdapters, and its result is
    // stored without any null check.
    val action = ActionAdapter.fromJson(reader, customScalarAdapters)

    if (typename == null) {
      f_2.Q(reader, "__typename")
      throw KotlinNullPointerException()
    }

    return TagsModel.Action2(
      action = action,
      typename = typename
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TagsModel.Action2) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)

    ActionAdapter.toJson(writer, customScalarAdapters, value.action)
  }
}
