/*
 * Reads and writes a link action's single page field, handing the nested page object to
 * StoryPageWrapperAdapter through ObjectAdapter and nullable().
 */
package app.graphql

import com.apollographql.apollo.api.*

object PageQueryAdapter : com.apollographql.apollo.api.Adapter<StoryTile.OnLinkAction> {
  val FIELD_NAMES: List<String> = listOf("page")

  override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters):
      StoryTile.OnLinkAction {
    var page: StoryTile.Page? = null

    // The true argument makes ObjectAdapter buffer the page object before StoryPageWrapperAdapter
    // reads it. Through nullable(), a JSON null page also yields null rather than an error.
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        // a uses the same com.apollographql.apollo.api.ObjectAdapter(StoryPageWrapperAdapter, true).nullable() wrapping, so reading
        // and writing stay symmetric; page stays null when absent.
        0 -> page = com.apollographql.apollo.api.ObjectAdapter(StoryPageWrapperAdapter, true).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return StoryTile.OnLinkAction(
      page = page
    )
  }

  override fun toJson(
    writer: com.apollographql.apollo.api.json.JsonWriter,
    customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters,
    `value`: StoryTile.OnLinkAction,
  ) {
    writer.name("page")
    // "page" is written on every call, as a JSON null when value.page is null, so the key is
    // always present in the output.
    com.apollographql.apollo.api.ObjectAdapter(StoryPageWrapperAdapter, true).nullable().toJson(writer, customScalarAdapters, value.page)
  }
}
