/*
 * Converts a content item between its JSON object form and CarItem2 in both directions. fromJson
 * stores each of the eleven fields in a local variable as its key comes up, in whatever order the
 * JSON gives them, and builds CarItem2 once the loop ends. toJson writes the same eleven names in
 * the fixed order of RESPONSE_NAMES. No field is checked after the loop, so a missing key leaves
 * that property null instead of failing the parse. The nested analytics and action objects and the
 * two enums go through their own adapters, and the same adapter is used for a field on read and on
 * write.
 */
package app.graphql

import com.apollographql.apollo.api.*
import app.components.CarAudioType2
import app.components.CarItemContentType2
import app.adapter.EnumAdapterF
import app.adapter.EnumAdapterG
import com.apollographql.apollo.api.Adapter
import app.graphql.api.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

internal object ContentItemAdapter : Adapter<CarItem2> {
    /**
     * Each name's position in this list is its case number in the when of fromJson, so reordering
     * or inserting a name must be matched there. For example, "title" is at index 5 and is read by
     * case 5.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "analytics", "audioType", "imageUrl", "mediaUri", "title", "subtitle", "imageIcon", "contentType", "channelCode", "action")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CarItem2 {
        var id: String? = null

        var analytics: CarItem2.Analytics? = null

        var audioType: CarAudioType2? = null

        var imageUrl: String? = null

        var mediaUri: String? = null

        var title: String? = null

        var subtitle: String? = null

        var imageIcon: String? = null

        var contentType: CarItemContentType2? = null

        var channelCode: String? = null

        var action: CarItem2.CarItemAction2? = null

        while (true) {
            // selectName gives the position of the next key within RESPONSE_NAMES. Any other
            // result, such as the one returned at the end of the object, breaks out of the loop
            // and the item is built from whatever was collected.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> analytics = Adapters.nullable(ObjectAdapter(ContextAdapter, false)).fromJson(reader, customScalarAdapters)
                2 -> audioType = Adapters.nullable(EnumAdapterF).fromJson(reader, customScalarAdapters)
                3 -> imageUrl = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                4 -> mediaUri = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                5 -> title = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                6 -> subtitle = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                7 -> imageIcon = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                8 -> contentType = Adapters.nullable(EnumAdapterG).fromJson(reader, customScalarAdapters)
                9 -> channelCode = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // The true flag is ObjectAdapter's buffered option, which lets ListenActionAdapter
                // read the action object more than once. Analytics passes false and is read in a
                // single pass.
                10 -> action = Adapters.nullable(ObjectAdapter(ListenActionAdapter, true)).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return CarItem2(
            id = id,
            analytics = analytics,
            audioType = audioType,
            imageUrl = imageUrl,
            mediaUri = mediaUri,
            title = title,
            subtitle = subtitle,
            imageIcon = imageIcon,
            contentType = contentType,
            channelCode = channelCode,
            action = action,
        )
    }

    /**
     * Writes only names and values. Beginning and ending the enclosing object is left to the
     * caller, the same way fromJson reads from an object that is already open.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CarItem2) {
        writer.name("id")
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("analytics")
        Adapters.nullable(ObjectAdapter(ContextAdapter, false)).toJson(writer, customScalarAdapters, value.analytics)
        writer.name("audioType")
        Adapters.nullable(EnumAdapterF).toJson(writer, customScalarAdapters, value.audioType)
        writer.name("imageUrl")
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.imageUrl)
        writer.name("mediaUri")
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.mediaUri)
        writer.name("title")
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
        writer.name("subtitle")
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.subtitle)
        writer.name("imageIcon")
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.imageIcon)
        writer.name("contentType")
        Adapters.nullable(EnumAdapterG).toJson(writer, customScalarAdapters, value.contentType)
        writer.name("channelCode")
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.channelCode)
        writer.name("action")
        Adapters.nullable(ObjectAdapter(ListenActionAdapter, true)).toJson(writer, customScalarAdapters, value.action)
    }
}
