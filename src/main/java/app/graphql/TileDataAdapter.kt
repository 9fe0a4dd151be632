/*
 * Handles the VodPlaylist.Node type by reading __typename first. onEpisodeTile is filled through
 * WatchActionAdapter only when that typename is EpisodeTile; any other typename yields a Node
 * carrying just __typename.
 */
package app.graphql

import com.apollographql.apollo.api.*



object TileDataAdapter: com.apollographql.apollo.api.Adapter<VodPlaylist.Node> {
    @JvmField
    val TYPENAME_FIELDS: List<String> = listOf("__typename")

    override fun toJson(writer: com.apollographql.apollo.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters, value: VodPlaylist.Node) {
		writer.name("__typename")
		StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
		// The EpisodeTile fields go into this same object after __typename, and nothing more is
		// written when onEpisodeTile is null.
		value.onEpisodeTile?.let { WatchActionAdapter.toJson(writer, customScalarAdapters, it) }
	}

    override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters): VodPlaylist.Node {
		var typename: String? = null
		// selectName skips other keys, so this finds __typename anywhere in the object; without
		// it, fromJson throws IllegalStateException.
		while(reader.selectName(TYPENAME_FIELDS) == 0) {
		  typename = StringAdapter.fromJson(reader, customScalarAdapters)
		}
		val __typename = typename ?: throw IllegalStateException("__typename was not found")
		var watchAction: VodPlaylist.OnEpisodeTile? = null
		// possibleTypes("EpisodeTile") holds only for that typename. "EpisodeTile" rewinds the
		// reader and reads the whole object again, while any other name leaves watchAction null.
		if (possibleTypes("EpisodeTile").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
		  reader.rewind()
		  watchAction = WatchActionAdapter.fromJson(reader, customScalarAdapters)
		}
		return VodPlaylist.Node(__typename, watchAction)
	}
}
