/*
 * Converts EpisodesByShow.Action to and from Apollo JSON as one object that holds __typename plus
 * the AdSlot fragment fields. Reading takes __typename first, rewinds, then lets AdSlot.read parse
 * the same object again; writing emits __typename and then lets AdSlot.write add its fields.
 */
package app.graphql

object ActionAdapter4 : com.apollographql.apollo.api.Adapter<EpisodesByShow.Action> {
  val TYPENAME_KEYS = listOf("__typename")
  override fun toJson(writer: com.apollographql.apollo.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters, value: EpisodesByShow.Action) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    // No name is written first, so the AdSlot fields land in the same object as __typename.
    AdSlot.write(writer, customScalarAdapters, value.action)
  }

  override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters): EpisodesByShow.Action {
    var typename: String? = null
    while (true) {
      when (reader.selectName(TYPENAME_KEYS)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // rewind so the fragment fields are read from the start of the object
    reader.rewind()
    val action = AdSlot.read(reader, customScalarAdapters)
    return EpisodesByShow.Action(
      typename = typename ?: com.apollographql.apollo.api.missingField(reader, "__typename"),
      action = action
    )
  }
}
