/*
 * Defines the GraphQL query that fetches car items for a given CarInput. The client writes the
 * variables through serializeVariables and sends the text from document(). It then decodes the
 * response through adapter() into the nested Data, Car, Item and SubList classes. rootField()
 * gives the matching selection tree, built from the shared CarSelections.
 */
package app.queries

import com.apollographql.apollo.api.*
import app.adapter.InputObjectAdapter
import app.components.CarInput
import app.components.QueryType
import app.graphql.CarItem
import app.graphql.adapter.CarAdapter
import app.graphql.selections.CarSelections
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import java.io.IOException

data class CarQuery(
  val input: CarInput
) : Query<CarQuery.Data> {
  /**
   * Root selection tree named data on the query type, which lets Apollo map response fields, for
   * example when it normalizes them into its cache.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = QueryType.type
  )
  .selections(CarSelections.carItemsFields)
  .build()

  override fun adapter(): Adapter<Data> =
      CarAdapter.obj()

  @Throws(IOException::class)
  override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean): Unit {
    // The key is written first. The adapter's output then goes between beginObject and endObject,
    // giving input: { ... }. Those two calls must stay paired, or the writer's nesting breaks.
    writer.name("input")
    writer.beginObject()
    InputObjectAdapter.toJson(writer, customScalarAdapters, input)
    writer.endObject()
  }

  override fun id(): String =
      "6369e30809dda80c3143355b69cd29d09c83017276db10a5530ee973175b0375"

  /**
   * The input is declared non-null (CarInput!). Sub-lists are fetched only one level deep, and
   * both levels spread the same carItem fragment.
   */
  override fun document(): String =
      "query Car(${'$'}input: CarInput!) { car(input: ${'$'}input) { items { __typename ...carItem subList { __typename ...carItem } } } }  fragment carItem on CarItem { id analytics { context { key value } title } audioType imageUrl mediaUri title subtitle imageIcon contentType channelCode action { __typename ... on PodcastEpisodeListenAction { podcastEpisodeLink } ... on LiveListenAction { livestreamPageLink } ... on RadioEpisodeListenAction { pageLink } } }"

  override fun name(): String = "Car"

  data class Data(
    val car: Car?
  ) : Query.Data

  /**
   * The car, the items list and each entry in it may all be null, but the entries of subList may
   * not.
   */
  data class Car(
    val items: List<Item?>?
  )

  /**
   * __typename is kept beside the carItem fragment fields because the document asks for it at both
   * levels.
   */
  data class Item(
    val __typename: String,
    val subList: List<SubList>?,
    val carItem: CarItem
  )

  data class SubList(
    val __typename: String,
    val carItem: CarItem
  )
}
