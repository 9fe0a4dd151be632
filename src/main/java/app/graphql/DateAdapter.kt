/*
 * Wraps a single required date field of any JSON shape into Banner2.BannerCountdown; AnyAdapter
 * passes the value through untyped, so no date parsing happens here.
 */
package app.graphql

import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object DateAdapter : Adapter<Banner2.BannerCountdown> {
  val RESPONSE_NAMES = listOf("date")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Banner2.BannerCountdown {
    var date: Any? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> date = AnyAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // missingField throws, so an object without date fails instead of building a countdown with
    // nothing in it.
    if (date == null) {
      missingField(reader, "date")
    }
    return Banner2.BannerCountdown(date)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: Banner2.BannerCountdown) {
    writer.name("date")
    AnyAdapter.toJson(writer, customScalarAdapters, value.date)
  }
}
