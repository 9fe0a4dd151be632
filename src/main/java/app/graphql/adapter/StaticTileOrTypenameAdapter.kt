package app.graphql.adapter

import com.apollographql.apollo.api.*
import app.graphql.ComponentAdapter4
import app.graphql.StaticTileList
import app.queries.EpgPageChannelNavigationQuery.ChannelNavigation

/**
 * Decodes a channel navigation entry whose content depends on its __typename, and encodes it back.
 * fromJson reads __typename and fails if it is absent. Only when it equals StaticTileList does
 * fromJson rewind and have ComponentAdapter4 read the whole object as a StaticTileList. Any other
 * type yields a ChannelNavigation that holds just the typename, with staticTileList null. toJson
 * writes __typename and then, when present, the list's fields in the same object.
 */
public object StaticTileOrTypenameAdapter : com.apollographql.apollo.api.Adapter<ChannelNavigation> {
  private val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters):
      ChannelNavigation {
    var __typename: String? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    val typename = __typename
    check(typename != null) { 
      "__typename was not found"
    }

    // check for fragment 'StaticTileList'
    var ___staticTileList: StaticTileList? = null
    if(possibleTypes("StaticTileList").evaluate(
      customScalarAdapters.falseVariables,
      typename,
      customScalarAdapters.deferredFragmentIdentifiers, null
    )) {
      // Rewinding is required because the typename scan has already consumed part of the object,
      // and ComponentAdapter4 needs it from the start.
      reader.rewind()
      ___staticTileList = ComponentAdapter4.read(reader, customScalarAdapters)
    }
    return ChannelNavigation(
      __typename = typename,
      staticTileList = ___staticTileList
    )
  }

  override fun toJson(
    writer: com.apollographql.apollo.api.json.JsonWriter,
    customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters,
    value: ChannelNavigation
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // may need to add fragment 'StaticTileList'
    (value.staticTileList)?.let { ComponentAdapter4.write(writer,customScalarAdapters,it) }
  }
}
