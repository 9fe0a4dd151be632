package app.graphql

import qh.Adapter
import qh.CustomScalarAdapters
import qh.NullableStringAdapter
import uh.JsonReader
import uh.JsonWriter

object TemplateUrlAdapter17 : Adapter<NoContent2.BackgroundImage> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NoContent2.BackgroundImage {
        var templateUrl: String? = null
        while (true) {
            // selectName returns the field's index in RESPONSE_NAMES; any other result ends the
            // loop, so templateUrl stays null when the key is absent.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> templateUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return NoContent2.BackgroundImage(
            templateUrl = templateUrl
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NoContent2.BackgroundImage) {
        writer.name("templateUrl")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.templateUrl)
    }

    val RESPONSE_NAMES = listOf("templateUrl")
}
