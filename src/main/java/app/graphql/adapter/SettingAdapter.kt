/*
 * Reads and writes the single setting field of an OnSettingsPage, converting it through
 * ChannelEnumAdapter into a Setting.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.*
import app.adapter.ChannelEnumAdapter
import app.components.Setting
import app.queries.SettingsPageQuery
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable

object SettingAdapter {
  val RESPONSE_NAMES = listOf("setting")

  fun readFrom(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SettingsPageQuery.OnSettingsPage {
    var setting: Setting? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Wrapped in nullable, so a JSON null sets setting to null. If the name never appears, the
        // field also stays null and no error is raised.
        0 -> setting = ChannelEnumAdapter.nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return SettingsPageQuery.OnSettingsPage(
      setting = setting
    )
  }

  /**
   * Always writes the setting name, emitting null when value.setting is null.
   */
  fun writeTo(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SettingsPageQuery.OnSettingsPage) {
    writer.name("setting")
    ChannelEnumAdapter.nullable().toJson(writer, customScalarAdapters, value.setting)
  }
}
