/*
 * Reads and writes the data object of CarQuery, whose only response field is car. fromJson walks
 * the object's names against RESPONSE_NAMES and passes the car value to a nullable ObjectAdapter
 * around ItemsAdapter, and toJson writes the field back through the same chain.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.*
import app.graphql.api.Adapter
import app.graphql.api.Adapters
import app.graphql.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectAdapter as NullableAdapter
import app.graphql.json.JsonReader2
import app.graphql.json.JsonWriter
import app.queries.CarQuery

object CarAdapter : Adapter<CarQuery.Data> {
    /**
     * Positions in this list are the indexes selectName returns, so 0 means car.
     */
    val RESPONSE_NAMES = listOf("car")
    override fun fromJson(
        reader: JsonReader2,
        customScalarAdapters: CustomScalarAdapters
    ): CarQuery.Data {
        var car: CarQuery.Car? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> car = Adapters.nullable(NullableAdapter(ItemsAdapter, false)).fromJson(
                    reader,
                    customScalarAdapters
                )

                else -> break@loop
            }
        }
        // A response without car still builds Data, with car left null; nothing here treats the
        // field as required.
        return CarQuery.Data(car)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: CarQuery.Data
    ) {
        writer.name("car")
        Adapters.nullable(NullableAdapter(ItemsAdapter, false)).toJson(writer, customScalarAdapters, value.car)
    }
}
