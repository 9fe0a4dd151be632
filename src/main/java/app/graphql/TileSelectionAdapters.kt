/*
 * Supplies generic adapters for selections that the tile fragments repeat, each taking the target
 * class's constructor as create and its getters for writing, so that one implementation serves
 * many nested classes. TypenameSpreadAdapter handles `{ __typename ...fragment }` by reading
 * __typename, rewinding and passing the same object to a fragment reader. The five factory
 * functions fix that reader and writer for the metaData, ebaTrackingData, action, actionItem and
 * progress fragments. The other adapters read flat objects field by field, and no toJson here
 * opens an object itself.
 */
package app.graphql

import app.graphql.api.Adapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

/*
 * Adapters for the nested selections that the tile fragments repeat, built for each tile's own
 * nested classes (the tile adapters name them through import lines, as TileAdapter6 does with
 * ProgramTileAdapters).
 */

private val TYPENAME = listOf("__typename")
private val TEMPLATE_URL = listOf("templateUrl")

/**
 * A `{ __typename ...fragment }` selection: __typename, then the fragment read again from the
 * start of the same object. __typename is required.
 */
class TypenameSpreadAdapter<T, F>(
    private val readFragment: (JsonReader, CustomScalarAdapters) -> F,
    private val writeFragment: (JsonWriter, CustomScalarAdapters, F) -> Unit,
    private val create: (String, F) -> T,
    private val typename: (T) -> String,
    private val fragment: (T) -> F,
) : Adapter<T> {
    // A repeated __typename keeps the last value, and the loop ends at the first result other than
    // 0.
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): T {
        var __typename: String? = null
        while (true) {
            when (reader.selectName(TYPENAME)) {
                0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Rewinding to the object's start lets readFragment see all fields again, __typename
        // included, so the fragment is read from this same object, not a nested one.
        reader.rewind()
        // The required check comes after the rewind and before the fragment read, so an absent
        // __typename throws without the fragment being read.
        val typename = __typename ?: missingField(reader, "__typename")
        return create(typename, readFragment(reader, customScalarAdapters))
    }

    // Mirrors fromJson in order: __typename first, then the fragment's fields through
    // writeFragment into the same writer.
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: T) {
        writer.name("__typename")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, typename(value))
        writeFragment(writer, customScalarAdapters, fragment(value))
    }
}

/** `{ __typename ...metaData }` (primaryMeta, secondaryMeta, tertiaryMeta, indexMeta, statusMeta). */
fun <T> metaDataSelectionAdapter(create: (String, MetaData2) -> T, typename: (T) -> String, metaData: (T) -> MetaData2): Adapter<T> =
    TypenameSpreadAdapter(NumericValueAdapter::fromReader, NumericValueAdapter::toWriter, create, typename, metaData)

/** `{ __typename ...ebaTrackingData }` (trackingData). */
fun <T> trackingDataSelectionAdapter(create: (String, EbaTrackingData) -> T, typename: (T) -> String, data: (T) -> EbaTrackingData): Adapter<T> =
    TypenameSpreadAdapter(DataPerTriggerAdapter::readData, DataPerTriggerAdapter::writeData, create, typename, data)

/** `{ __typename ...action }` (action). */
fun <T> actionSelectionAdapter(create: (String, Action2) -> T, typename: (T) -> String, action: (T) -> Action2): Adapter<T> =
    TypenameSpreadAdapter(ActionAdapter::fromJson, ActionAdapter::toJson, create, typename, action)

/** `{ __typename ...actionItem }` (actionItems). */
fun <T> actionItemSelectionAdapter(create: (String, ActionItem2) -> T, typename: (T) -> String, actionItem: (T) -> ActionItem2): Adapter<T> =
    TypenameSpreadAdapter(ComponentAdapter3::fromJson, ComponentAdapter3::toJson, create, typename, actionItem)

/** `{ __typename ...progress }` (progress). */
fun <T> progressSelectionAdapter(create: (String, ProgressInfo) -> T, typename: (T) -> String, progress: (T) -> ProgressInfo): Adapter<T> =
    TypenameSpreadAdapter(VideoProgressAdapter::fromJson, VideoProgressAdapter::toJson, create, typename, progress)

/** `image { templateUrl }`: templateUrl may be null. */
class TemplateUrlImageAdapter<T>(
    private val create: (String?) -> T,
    private val templateUrl: (T) -> String?,
) : Adapter<T> {
    // An absent templateUrl key and a JSON null both hand create a null url.
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): T {
        var url: String? = null
        while (true) {
            when (reader.selectName(TEMPLATE_URL)) {
                0 -> url = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return create(url)
    }

    // templateUrl is always written, as JSON null when the getter returns null.
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: T) {
        writer.name("templateUrl")
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, templateUrl(value))
    }
}

/**
 * The when branches in LabelMetaAdapter match these positions, so reordering this list without
 * them would swap fields.
 */
private val LABEL_META = listOf("longValue", "shortValue", "type", "value")

/**
 * `labelMeta { longValue shortValue type value }`: type and value are required; an unknown type
 * string reads as LabelMetaType.UNKNOWN__.
 */
class LabelMetaAdapter<T>(
    private val create: (longValue: String?, shortValue: String?, type: app.components.LabelMetaType, value: String) -> T,
    private val parts: (T) -> LabelMetaParts,
) : Adapter<T> {
    // longValue and shortValue stay null when absent; type and value are checked only after the
    // loop.
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): T {
        var longValue: String? = null
        var shortValue: String? = null
        var type: app.components.LabelMetaType? = null
        var value: String? = null
        while (true) {
            when (reader.selectName(LABEL_META)) {
                0 -> longValue = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> shortValue = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> {
                    // The type is read with nextString and a non-null assertion, so a JSON null
                    // type throws a NullPointerException instead of reaching missingField. Any
                    // string equal to no entry's rawValue maps to UNKNOWN__.
                    val rawValue = reader.nextString()!!
                    type = app.components.LabelMetaType.entries.firstOrNull { it.rawValue == rawValue }
                        ?: app.components.LabelMetaType.UNKNOWN__
                }
                3 -> value = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // An object lacking type or value throws through missingField. Arguments are evaluated
        // left to right, so with both absent the error names type.
        return create(
            longValue,
            shortValue,
            type ?: missingField(reader, "type"),
            value ?: missingField(reader, "value"),
        )
    }

    // Fields are always written in the order longValue, shortValue, type, value, and the two
    // optional ones are written as JSON null when null.
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: T) {
        val parts = parts(value)
        writer.name("longValue")
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, parts.longValue)
        writer.name("shortValue")
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, parts.shortValue)
        writer.name("type")
        // Writes the enum's rawValue, so a type read as UNKNOWN__ is written back as UNKNOWN__'s
        // rawValue, not the string that was read.
        writer.value(parts.type.rawValue)
        writer.name("value")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, parts.value)
    }
}

/** The four fields of a labelMeta entry, as LabelMetaAdapter writes them. */
class LabelMetaParts(
    val longValue: String?,
    val shortValue: String?,
    val type: app.components.LabelMetaType,
    val value: String,
)

private val MONO = listOf("mono")

/** A brand logo `{ mono }`: mono is required. */
class MonoLogoAdapter<T>(
    private val create: (String) -> T,
    private val mono: (T) -> String,
) : Adapter<T> {
    /**
     * mono is read with the non-null StringAdapter; if the key never appears, value stays null and
     * missingField throws.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): T {
        var value: String? = null
        while (true) {
            when (reader.selectName(MONO)) {
                0 -> value = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return create(value ?: missingField(reader, "mono"))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: T) {
        writer.name("mono")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, mono(value))
    }
}

private val SRC = listOf("src")

/** A `srcSet { src }` entry: src is required. */
class SrcEntryAdapter<T>(
    private val create: (String) -> T,
    private val src: (T) -> String,
) : Adapter<T> {
    // src follows the same rule: an entry without src throws through missingField instead of
    // producing an object.
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): T {
        var value: String? = null
        while (true) {
            when (reader.selectName(SRC)) {
                0 -> value = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return create(value ?: missingField(reader, "src"))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: T) {
        writer.name("src")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, src(value))
    }
}
