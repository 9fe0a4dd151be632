/*
 * Converts three page fragments between Apollo JSON and model types: a focus point's coordinates,
 * an image with its focus point, and label metadata. Each fromJson collects fields by their index
 * in RESPONSE_NAMES in any arrival order and checks the required ones once the object ends; each
 * toJson writes the fields in list order. The image's focusPoint is read in two passes over the
 * same JSON object: first its __typename, then, after a rewind, the focusPoint fragment's x and y.
 */
package app.adapters

import app.components.LabelMetaType
import app.graphql.FocusPoint
import app.graphql.Image2
import app.graphql.MetaData
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable

/**
 * The `focusPoint` fragment (x, y), read from the fields of the current object.
 */
object FocusPointFragmentAdapter : Adapter<FocusPoint> {
  val RESPONSE_NAMES: List<String> = listOf("x", "y")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FocusPoint {
    var x: Double? = null
    var y: Double? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> x = DoubleAdapter.fromJson(reader, customScalarAdapters)
        1 -> y = DoubleAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Both coordinates are required: missingField throws when either one never appeared, so {"x":
    // 0.5} alone fails on y.
    return FocusPoint(
      x = x ?: missingField(reader, "x"),
      y = y ?: missingField(reader, "y")
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FocusPoint) {
    writer.name("x")
    DoubleAdapter.toJson(writer, customScalarAdapters, value.x)
    writer.name("y")
    DoubleAdapter.toJson(writer, customScalarAdapters, value.y)
  }
}

/**
 * The `image` fragment: templateUrl and focusPoint { __typename ...focusPoint }, read from the
 * fields of the current object.
 */
object ImageFragmentAdapter : Adapter<Image2> {
  val RESPONSE_NAMES: List<String> = listOf("templateUrl", "focusPoint")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Image2 {
    var templateUrl: String? = null
    var focusPoint: Image2.FocusPoint? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> templateUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // Built with the buffering flag set to true; FocusPointAdapter rewinds the reader inside
        // this object, which relies on it being buffered.
        1 -> focusPoint = ObjectAdapter(FocusPointAdapter, true).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return Image2(templateUrl = templateUrl, focusPoint = focusPoint)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Image2) {
    writer.name("templateUrl")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.templateUrl)
    writer.name("focusPoint")
    ObjectAdapter(FocusPointAdapter, true).nullable().toJson(writer, customScalarAdapters, value.focusPoint)
  }

  /** focusPoint { __typename ...focusPoint }: the typename, then the fragment from the same object. */
  object FocusPointAdapter : Adapter<Image2.FocusPoint> {
    /**
     * Only __typename is listed, so the first pass goes past x and y without keeping them.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Image2.FocusPoint {
      var typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Returns to the start of the focusPoint object so that FocusPointFragmentAdapter can read x
      // and y; without it the reader stays at the object's end, no field is found and missingField
      // throws for x.
      reader.rewind()
      val focusPoint = FocusPointFragmentAdapter.fromJson(reader, customScalarAdapters)
      return Image2.FocusPoint(typename = typename ?: missingField(reader, "__typename"), focusPoint = focusPoint)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Image2.FocusPoint) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.typename)
      // The fragment's x and y are written into the same object right after __typename, with no
      // nested name, matching how they are read.
      FocusPointFragmentAdapter.toJson(writer, customScalarAdapters, value.focusPoint)
    }
  }
}

/**
 * The `metaData` fragment (longValue shortValue type value), read from the fields of the current
 * object. A type this client does not know becomes LabelMetaType.UNKNOWN__.
 */
object MetaDataFragmentAdapter : Adapter<MetaData> {
  val RESPONSE_NAMES: List<String> = listOf("longValue", "shortValue", "type", "value")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MetaData {
    var longValue: String? = null
    var shortValue: String? = null
    var type: LabelMetaType? = null
    var value: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> longValue = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> shortValue = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // The type is read as a plain string and compared with each LabelMetaType's rawValue; an
        // unknown one becomes UNKNOWN__.
        2 -> {
          val rawValue = reader.nextString()!!
          type = LabelMetaType.entries.firstOrNull { it.rawValue == rawValue } ?: LabelMetaType.UNKNOWN__
        }
        3 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // type and value are required and make missingField throw when absent; longValue and
    // shortValue may be missing or null.
    return MetaData(
      longValue = longValue,
      shortValue = shortValue,
      type = type ?: missingField(reader, "type"),
      value = value ?: missingField(reader, "value")
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MetaData) {
    writer.name("longValue")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.longValue)
    writer.name("shortValue")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.shortValue)
    writer.name("type")
    // The enum is written as its rawValue, so a type that was read as UNKNOWN__ does not get its
    // original string back.
    writer.value(value.type.rawValue)
    writer.name("value")
    StringAdapter.toJson(writer, customScalarAdapters, value.value)
  }
}
