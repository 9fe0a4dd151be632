/*
 * Writes a FavoriteActionInput2 as the fields id, title and favorite, in that order, into a JSON
 * object that the caller has already opened. Reading the type is refused, so this adapter works
 * only for request variables.
 */
package app.adapter

import app.components.FavoriteActionInput2
import com.apollographql.apollo.api.Adapter as a_2
import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.Optional as m0_2
import com.apollographql.apollo.api.CustomScalarAdapters as w_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2

object FavoriteInputAdapter : a_2<FavoriteActionInput2> {
  /**
   * Every read throws IllegalStateException, so this adapter must not be given response data.
   */
  public override fun fromJson(reader: f_2, customScalarAdapters: w_2):
      FavoriteActionInput2 = throw IllegalStateException("Input type used in output position")

  public override fun toJson(writer: g_2, customScalarAdapters: w_2,
      `value`: FavoriteActionInput2) {
    // No beginObject or endObject is called here; the names are written into whatever object the
    // writer is inside.
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    // title is written only when it is m0_2.Present. Otherwise the key is left out entirely.
    if (value.title is m0_2.Present) {
      writer.name("title")
      // present() takes the Optional.Present wrapper and writes the string inside it.
      StringAdapter.present().toJson(writer, customScalarAdapters,
          value.title)
    }
    writer.name("favorite")
    // favorite is always written, whether title was written or not.
    BooleanAdapter.toJson(writer, customScalarAdapters, value.favorite)
  }
}
