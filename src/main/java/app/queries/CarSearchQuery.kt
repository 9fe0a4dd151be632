/*
 * Apollo runs this query by sending the document or its id together with the serialized query
 * variable, then parses the reply with DataAdapter. CarSearchAdapter reads __typename and then,
 * after rewinding the buffered object, reads the carItem fragment from the same JSON object. The
 * toJson side writes the same shape back into one object.
 */
package app.queries

import app.components.QueryType
import app.graphql.CarItem
import app.adapters.CarItemFragmentAdapter
import app.graphql.selections.CarSearchSelections
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import java.io.IOException

/**
 * Voice search of the car library: the one CarItem that best answers the spoken [query], or a null
 * carSearch when nothing matches.
 */
data class CarSearchQuery(
  val query: String
) : Query<CarSearchQuery.Data> {
  /**
   * This is the field tree Apollo uses to normalise the response, rooted at the query type with
   * the carSearchFields selections.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = QueryType.type
  )
  .selections(CarSearchSelections.carSearchFields)
  .build()

  /**
   * obj() wraps DataAdapter so the data object is opened and closed around its reads and writes.
   */
  override fun adapter(): Adapter<Data> = DataAdapter.obj()

  @Throws(IOException::class)
  override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    // The key matches the $query variable of the document (String!).
    writer.name("query")
    // The query is always written, even when empty, because there is no optional or default to
    // skip.
    StringAdapter.toJson(writer, customScalarAdapters, query)
  }

  /**
   * A fixed identifier of the operation, paired with the document and the name below.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  data class Data(
    val carSearch: CarSearch?
  ) : Query.Data

  /**
   * The answer: __typename and the carItem fragment, read from the same object.
   */
  data class CarSearch(
    val __typename: String,
    val carItem: CarItem
  )

  object DataAdapter : Adapter<Data> {
    val RESPONSE_NAMES: List<String> = listOf("carSearch")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
      var carSearch: CarSearch? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Buffered (true) so the object is held in memory and CarSearchAdapter can rewind it.
          // nullable() turns a JSON null into a null carSearch, which also stays null when the key
          // is absent.
          0 -> carSearch = ObjectAdapter(CarSearchAdapter, true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return Data(carSearch = carSearch)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
      writer.name("carSearch")
      // Writes the key even for a null carSearch, as a JSON null.
      ObjectAdapter(CarSearchAdapter, true).nullable().toJson(writer, customScalarAdapters, value.carSearch)
    }
  }

  object CarSearchAdapter : Adapter<CarSearch> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CarSearch {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Any name other than __typename ends the loop. The fragment's fields are read after the
          // rewind.
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment's fields stand in the same object: read it again from its start.
      reader.rewind()
      val carItem = CarItemFragmentAdapter.fromJson(reader, customScalarAdapters)
      // missingField throws when __typename never appeared, so a CarSearch always has one.
      return CarSearch(
        __typename = __typename ?: missingField(reader, "__typename"),
        carItem = carItem
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CarSearch) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields go into the same JSON object as __typename, matching how fromJson
      // reads them.
      CarItemFragmentAdapter.toJson(writer, customScalarAdapters, value.carItem)
    }
  }

  companion object {
    const val OPERATION_ID: String =
        "30eb5fd9d8c8a2230fe020f818112f3dede7188ada39030fc1d46a7c3f605c8a"

    /**
     * This is a getter, so the string is rebuilt on each call. ${'$'} produces a literal dollar
     * sign, which keeps $query from being read as a Kotlin string template.
     */
    val OPERATION_DOCUMENT: String
      get() = "query CarSearch(${'$'}query: String!) { carSearch(query: ${'$'}query) { __typename ...carItem } }  fragment carItem on CarItem { id analytics { context { key value } title } audioType imageUrl mediaUri title subtitle imageIcon contentType channelCode action { __typename ... on PodcastEpisodeListenAction { podcastEpisodeLink } ... on LiveListenAction { livestreamPageLink } ... on RadioEpisodeListenAction { pageLink } } }"

    const val OPERATION_NAME: String = "CarSearch"
  }
}
