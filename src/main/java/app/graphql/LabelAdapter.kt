/*
 * Turns a JSON object into Tag2 and back: name is the only required field, logos is a list of
 * MonoAdapter objects, and the other three fields are nullable strings. toJson writes all five
 * keys in RESPONSE_NAMES order without opening or closing an object, so a wrapping adapter has to
 * supply the braces.
 */
package app.graphql

import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable

object LabelAdapter : Adapter<Tag2> {
  val RESPONSE_NAMES = listOf(
      "category",
      "name",
      "icon",
      "logos",
      "title"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Tag2 {
    var category: String? = null
    var name: String? = null
    var icon: String? = null
    var logos: List<Tag2.Logo>? = null
    var title: String? = null

    while (true) {
      // Input field order is free because each name maps to its index in RESPONSE_NAMES, so the
      // branch numbers and the list order must stay in step.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> category = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> icon = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // The list may be null but not its entries (Tag2.logos), hence nullable() after list() only;
        // entries are read unbuffered.
        3 -> logos = ObjectAdapter(MonoAdapter, false).list().nullable()
            .fromJson(reader, customScalarAdapters)
        4 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // missingField throws, so {"title":"t","name":"n"} becomes Tag2(null, "n", null, null, "t"),
    // while {"title":"t"} fails.
    if (name == null) missingField(reader, "name")
    return Tag2(category, name, icon,logos, title)
  }

  /**
   * Each key is written even when its value is null, so a reader sees an explicit null rather than
   * an absent field.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Tag2) {
    writer.name("category")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.category)

    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)

    writer.name("icon")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.icon)

    writer.name("logos")
    // Uses the same adapter chain as fromJson, so a written list can be
    // read back.
    ObjectAdapter(MonoAdapter, false).list().nullable()
        .toJson(writer, customScalarAdapters, value.logos)

    writer.name("title")
    return NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
  }
}
