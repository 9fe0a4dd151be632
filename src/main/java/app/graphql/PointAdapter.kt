/*
 * Converts a focus point between the JSON fields x and y and a FocusPoint, reading both as doubles
 * and writing focusX under x and focusY under y.
 */
package app.graphql

import app.media.f_2
import qh.Adapter
import qh.CustomScalarAdapters
import qh.DoubleAdapter
import uh.JsonReader
import uh.JsonWriter

object PointAdapter : Adapter<FocusPoint> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FocusPoint {
        var x: Double? = null
        var y: Double? = null
        while (true) {
            // Index 0 is x and index 1 is y, following RESPONSE_NAMES. Any other result ends the
            // loop, and a repeated key overwrites the earlier value.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> x = DoubleAdapter.fromJson(reader, customScalarAdapters)
                1 -> y = DoubleAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Each missing coordinate is passed to f_2.Q together with the reader and its JSON name.
        if (x == null) {
            f_2.Q(reader, "x")
        }

        if (y == null) {
            f_2.Q(reader, "y")
        }

        return FocusPoint(x, y)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: FocusPoint
    ) {
        writer.name("x")
        DoubleAdapter.toJson(writer, customScalarAdapters, value.focusX)
        writer.name("y")
        DoubleAdapter.toJson(writer, customScalarAdapters, value.focusY)
    }

    val RESPONSE_NAMES: List<String> = listOf("x", "y")
}
