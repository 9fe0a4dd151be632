/*
 * Converts the composite button type (imported as OnCompositeButton) to and from JSON with eight
 * fields, two of them required. Scalars use the string adapters, iconPosition and mode go through
 * KindEnumAdapter and LevelEnumAdapter, and the nested action and trackingData objects are
 * delegated to TypenameWrappedItemAdapter and ButtonAdapter. fromJson and toJson forward to read
 * and write.
 */
package app.graphql

import com.apollographql.apollo.api.*
import app.adapter.KindEnumAdapter
import app.adapter.LevelEnumAdapter
import app.components.IconPosition
import app.components.Mode
import app.graphql.Button2 as OnCompositeButton

object TileAdapter3 : com.apollographql.apollo.api.Adapter<OnCompositeButton> {

    /**
     * Index positions in this list are the case numbers in read(), so inserting a name shifts
     * every later case.
     */
    val RESPONSE_NAMES = listOf("id", "objectId", "title", "icon", "iconPosition", "mode", "action", "trackingData")

    fun read(reader: com.apollographql.apollo.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters): OnCompositeButton {
        var id: String? = null
        var objectId: String? = null
        var title: String? = null
        var icon: String? = null
        var iconPosition: IconPosition? = null
        var mode: Mode? = null
        var action: OnCompositeButton.ButtonAction? = null
        var trackingData: OnCompositeButton.TrackingData? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // id and objectId use the non-nullable StringAdapter, unlike the other string
                // fields.
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)

                1 -> objectId = StringAdapter.fromJson(reader, customScalarAdapters)

                2 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)

                3 -> icon = NullableStringAdapter.fromJson(reader, customScalarAdapters)

                // iconPosition is typed IconPosition but read through KindEnumAdapter; mode is
                // likewise read through LevelEnumAdapter.
                4 -> iconPosition = KindEnumAdapter.nullable().fromJson(reader, customScalarAdapters)

                5 -> mode = LevelEnumAdapter.nullable().fromJson(reader, customScalarAdapters)

                // Nested objects may be null; non-null ones are buffered before the delegate
                // adapter reads them.
                6 -> action = com.apollographql.apollo.api.ObjectAdapter(TypenameWrappedItemAdapter, true).nullable().fromJson(reader, customScalarAdapters)

                7 -> trackingData = com.apollographql.apollo.api.ObjectAdapter(ButtonAdapter, true).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // These checks run after the whole object is consumed. Example: {"id":"a","title":"Play"}
        // sets id but not objectId, so the second check calls missingField for objectId.
        if (id == null) com.apollographql.apollo.api.missingField(reader, "id")

        if (objectId == null) com.apollographql.apollo.api.missingField(reader, "objectId")

        // Arguments follow RESPONSE_NAMES order; absent optional fields stay null.
        return OnCompositeButton(
            id, objectId, title, icon, iconPosition, mode, action, trackingData
        )
    }

    /**
     * Writes all eight keys in RESPONSE_NAMES order, with null for absent optional values, so
     * read() can parse the output.
     */
    fun write(writer: com.apollographql.apollo.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters, value: OnCompositeButton) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("objectId")
        StringAdapter.toJson(writer, customScalarAdapters, value.objectId)

        writer.name("title")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)

        writer.name("icon")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.icon)

        writer.name("iconPosition")
        KindEnumAdapter.nullable().toJson(writer, customScalarAdapters, value.iconPosition)

        writer.name("mode")
        LevelEnumAdapter.nullable().toJson(writer, customScalarAdapters, value.mode)

        writer.name("action")
        com.apollographql.apollo.api.ObjectAdapter(TypenameWrappedItemAdapter, true).nullable().toJson(writer, customScalarAdapters, value.action)

        writer.name("trackingData")
        com.apollographql.apollo.api.ObjectAdapter(ButtonAdapter, true).nullable().toJson(writer, customScalarAdapters, value.trackingData)
    }

    override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters): OnCompositeButton =
        read(reader, customScalarAdapters)

    override fun toJson(writer: com.apollographql.apollo.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters, value: OnCompositeButton) =
        write(writer, customScalarAdapters, value)
}
