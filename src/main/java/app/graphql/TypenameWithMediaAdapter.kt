/*
 * Converts between JSON and MediaModel.Progress2, pairing the object's __typename with a progress
 * fragment that VideoProgressAdapter reads from the same object. The first pass keeps only
 * __typename; the rewind lets the fragment adapter see every field again.
 */
package app.graphql

import app.media.f_2
import qh.Adapter
import qh.CustomScalarAdapters
import qh.StringAdapter
import uh.JsonReader
import uh.JsonWriter
import androidx.compose.foundation.lazy.layout.e_2

object TypenameWithMediaAdapter : Adapter<MediaModel.Progress2> {
  @JvmField val NAMES: List<String> = e_2.i("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MediaModel.Progress2 {
    var typename: String? = null
    while (true) {when (reader.selectName(NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // The fragment reads the same object again from its start
    reader.rewind()
    val progress = VideoProgressAdapter.fromJson(reader, customScalarAdapters)

    // A null or absent __typename ends the read here, even though the fragment has already been
    // built.
    if (typename == null) {
      f_2.Q(reader, "__typename")
      throw KotlinNullPointerException()
    }

    return MediaModel.Progress2(
      progress = progress
     , typename = typename)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MediaModel.Progress2) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)

    VideoProgressAdapter.toJson(writer, customScalarAdapters, value.progress)
  }
}
