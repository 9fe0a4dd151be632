/*
 * Converts ConfigQuery.ZoneRoutes to and from JSON. ketnetJuniorZonePathRegex and
 * ketnetSeniorZonePathRegex are both required strings, kept as plain text and not compiled or
 * checked here.
 */
package app.graphql.adapter

import app.graphql.api.Adapter
import app.graphql.api.Adapters
import app.graphql.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader as JsonReader2
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.*
import app.queries.ConfigQuery

object ZonePathRegexAdapter : Adapter<ConfigQuery.ZoneRoutes> {
  val RESPONSE_NAMES: List<String> = listOf("ketnetJuniorZonePathRegex", "ketnetSeniorZonePathRegex")

  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): ConfigQuery.ZoneRoutes {
    var ketnetJuniorZonePathRegex: String? = null
    var ketnetSeniorZonePathRegex: String? = null
    // Index 0 and 1 follow the order of RESPONSE_NAMES, so either key may come first; any other
    // selectName result exits the loop.
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> ketnetJuniorZonePathRegex = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> ketnetSeniorZonePathRegex = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Both checks run after the loop, so an object missing both keys reports only
    // ketnetJuniorZonePathRegex.
    require(ketnetJuniorZonePathRegex != null) {
      missingField(reader,"ketnetJuniorZonePathRegex")
    }
    require(ketnetSeniorZonePathRegex != null) {
      missingField(reader,"ketnetSeniorZonePathRegex")
    }
    return ConfigQuery.ZoneRoutes(
        ketnetJuniorZonePathRegex = ketnetJuniorZonePathRegex,
        ketnetSeniorZonePathRegex = ketnetSeniorZonePathRegex
    )
  }

  /**
   * toJson always writes the two keys in list order, whatever order they were read in.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ConfigQuery.ZoneRoutes) {
    writer.name("ketnetJuniorZonePathRegex")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.ketnetJuniorZonePathRegex)
    writer.name("ketnetSeniorZonePathRegex")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.ketnetSeniorZonePathRegex)
  }
}
