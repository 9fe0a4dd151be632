package app.graphql.adapter

import com.apollographql.apollo.api.*
import app.queries.CarQuery
import app.queries.CarQuery.Item as SubListNode

/**
 * Converts a CarQuery.Car, which holds only an optional list of items, between JSON and its Kotlin
 * form, with SubListNodeAdapter handling each element.
 */
public object ItemsAdapter : com.apollographql.apollo.api.Adapter<CarQuery.Car> {
  private val RESPONSE_NAMES: List<String> = listOf("items")

  override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters):
      CarQuery.Car {
    var items: List<SubListNode?>? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Both the list and each element may be null, and an absent items key leaves items null.
        // Each element object is buffered so that SubListNodeAdapter can rewind within it.
        0 -> items = com.apollographql.apollo.api.ObjectAdapter(SubListNodeAdapter,true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    return CarQuery.Car(
      items = items
    )
  }

  override fun toJson(
    writer: com.apollographql.apollo.api.json.JsonWriter,
    customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters,
    value: CarQuery.Car
  ) {
    writer.name("items")
    com.apollographql.apollo.api.ObjectAdapter(SubListNodeAdapter,true).nullable().list().nullable().toJson(writer,customScalarAdapters, value.items)
  }
}
