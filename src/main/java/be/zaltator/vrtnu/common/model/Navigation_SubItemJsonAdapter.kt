/*
 * Converts Navigation.SubItem to and from JSON objects with Moshi. fromJson walks the object's
 * keys once. It matches each key against the options table by index and hands the value to a
 * delegate adapter taken from the Moshi instance. Unknown keys are skipped. Every field is
 * nullable, so an absent key just stays null and no key is required. toJson writes all three
 * names, null values included.
 */
package be.zaltator.vrtnu.common.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class Navigation_SubItemJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Navigation.SubItem>() {

  /**
   * The position of each name is the index selectName returns, so reordering these strings means
   * reordering the numbered branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("pageId", "title",
      "isDefault")

  @Suppress("UNCHECKED_CAST")
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "pageId")

  @Suppress("UNCHECKED_CAST")
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "isDefault")

  @Suppress("WRONG_NULLABILITY_FOR_JAVA_OVERRIDE")
  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("Navigation.SubItem").append(')') }

  override fun fromJson(reader: JsonReader): Navigation.SubItem {
    var pageId: String? = null
    var title: String? = null
    var isDefault: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Any name not in options yields -1, so a key such as "foo" is skipped together with its
      // whole value.
      when (reader.selectName(options)) {
        0 -> pageId = nullableStringAdapter.fromJson(reader)
        1 -> title = nullableStringAdapter.fromJson(reader)
        2 -> isDefault = nullableBooleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Navigation.SubItem(
        pageId = pageId,
        title = title,
        isDefault = isDefault
    )
  }

  /**
   * A null item is refused, so callers must wrap this adapter with nullSafe to write null.
   */
  override fun toJson(writer: JsonWriter, value_: Navigation.SubItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("pageId")
    nullableStringAdapter.toJson(writer, value_.pageId)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("isDefault")
    nullableBooleanAdapter.toJson(writer, value_.isDefault)
    writer.endObject()
  }
}
