/*
 * Converts a RadioFragmentTile to and from its JSON object field by field. fromJson walks the
 * object once and sends each recognised name, by its index in RESPONSE_NAMES, to a scalar adapter
 * or to a nested adapter from RadioFragmentTileAdapters imported under the aliases above, then
 * builds the tile. Only id and objectId are required, and every other field may be absent or null.
 * toJson writes all fifteen names in the same order and emits null for optional values that are
 * missing.
 */
package app.graphql

import com.apollographql.apollo.api.*
import app.adapter.TileTypeAdapter
import app.components.TileType
import app.graphql.RadioFragmentTileAdapters.Image as TemplateUrlAdapter12
import app.graphql.RadioFragmentTileAdapters.Action as TypenameDelegateAdapter
import app.graphql.RadioFragmentTileAdapters.ActionItem as TypenameContentAdapter
import app.graphql.RadioFragmentTileAdapters.PrimaryMeta as AodItemAdapter
import app.graphql.RadioFragmentTileAdapters.IndexMeta as MediaMetaAdapter
import app.graphql.RadioFragmentTileAdapters.StatusMeta as TypenameDataAdapter
import app.graphql.RadioFragmentTileAdapters.TrackingData as TileTypenameAdapter
import app.graphql.RadioFragmentTileAdapters.Progress as TypenameWithMediaAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object TileAdapter10 : Adapter<RadioFragmentTile> {

  /**
   * The position of each name is the number matched in the when branches of fromJson, so entries
   * cannot be reordered or inserted without renumbering those branches; for example, "tileType" at
   * index 4 goes to TileTypeAdapter.
   */
  val RESPONSE_NAMES =
    listOf(
      "id",
      "objectId",
      "available",
      "title",
      "tileType",
      "active",
      "description",
      "image",
      "action",
      "actionItems",
      "primaryMeta",
      "indexMeta",
      "statusMeta",
      "trackingData",
      "progress"
    )

  /**
   * Each local starts as null and is set whenever its name is read, so if a name appears twice the
   * later value wins, and a field that never appears stays null.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RadioFragmentTile {
    var id: String? = null
    var objectId: String? = null
    var available: Boolean? = null
    var title: String? = null
    var tileType: TileType? = null
    var active: Boolean? = null
    var description: String? = null
    var image: RadioFragmentTile.Image? = null
    var action: RadioFragmentTile.Action? = null
    var actionItems: List<RadioFragmentTile.ActionItem>? = null
    var primaryMeta: List<RadioFragmentTile.PrimaryMetum>? = null
    var indexMeta: List<RadioFragmentTile.IndexMetum>? = null
    var statusMeta: List<RadioFragmentTile.StatusMetum>? = null
    var trackingData: RadioFragmentTile.TrackingData? = null
    var progress: RadioFragmentTile.Progress? = null
    loop@ while (true) {
      // Names outside RESPONSE_NAMES never reach a numbered branch, and the loop ends as soon as
      // selectName returns anything other than 0 to 14.
      when (reader.selectName(RESPONSE_NAMES)) {
        // id and objectId use the non-null StringAdapter, so an explicit JSON null there fails
        // during reading rather than at missingField.
        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> objectId = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> available = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        3 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // TileTypeAdapter is wrapped in nullable(), so a JSON null gives a null tileType instead
        // of being passed to that adapter.
        4 -> tileType = TileTypeAdapter.nullable().fromJson(reader, customScalarAdapters)
        5 -> active = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        6 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // image is read with an unbuffered obj(), while the nested fields below use obj(true),
        // which buffers the whole object first so that the wrapped adapter may rewind it.
        7 -> image = TemplateUrlAdapter12.obj().nullable().fromJson(reader, customScalarAdapters)
        8 -> action = TypenameDelegateAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        // list().nullable() lets the whole list be null, but the elements themselves are not
        // wrapped in nullable() and each one goes to the object adapter.
        9 -> actionItems = TypenameContentAdapter.obj(true).list().nullable()
          .fromJson(reader, customScalarAdapters)

        10 -> primaryMeta = AodItemAdapter.obj(true).list().nullable()
          .fromJson(reader, customScalarAdapters)

        11 -> indexMeta = MediaMetaAdapter.obj(true).list().nullable()
          .fromJson(reader, customScalarAdapters)

        12 -> statusMeta = TypenameDataAdapter.obj(true).list().nullable()
          .fromJson(reader, customScalarAdapters)

        13 -> trackingData = TileTypenameAdapter.obj(true).nullable()
          .fromJson(reader, customScalarAdapters)

        14 -> progress = TypenameWithMediaAdapter.obj(true).nullable()
          .fromJson(reader, customScalarAdapters)

        else -> break@loop
      }
    }
    // Only id and objectId go through missingField, which raises an error naming the absent field;
    // all other values are passed on as read, nulls included.
    return RadioFragmentTile(
      id = id ?: com.apollographql.apollo.api.missingField(reader, "id"),
      objectId = objectId ?: com.apollographql.apollo.api.missingField(reader, "objectId"),
      available = available,
      title = title,
      tileType = tileType,
      active = active,
      description = description,
      image = image,
      action = action,
      actionItems = actionItems,
      primaryMeta = primaryMeta,
      indexMeta = indexMeta,
      statusMeta = statusMeta,
      trackingData = trackingData,
      progress = progress
    )
  }

  /**
   * Writes the names in the same order as RESPONSE_NAMES and always writes every one, so a tile
   * with only id and objectId set still produces fifteen entries, thirteen of them null.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: RadioFragmentTile
  ) {
    // No beginObject or endObject call is made here, so the object these names go into must
    // already be open.
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("objectId")
    StringAdapter.toJson(writer, customScalarAdapters, value.objectId)
    writer.name("available")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.available)
    writer.name("title")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
    writer.name("tileType")
    TileTypeAdapter.nullable()
      .toJson(writer, customScalarAdapters, value.tileType)

    writer.name("active")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.active)
    writer.name("description")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
    writer.name("image")
    TemplateUrlAdapter12.obj().nullable()
      .toJson(writer, customScalarAdapters, value.image)

    writer.name("action")
    // Each write uses the same adapter chain as the matching fromJson branch, so the two sides
    // must be changed together.
    TypenameDelegateAdapter.obj(true).nullable()
      .toJson(writer, customScalarAdapters, value.action)

    writer.name("actionItems")
    TypenameContentAdapter.obj(true)
      .list().nullable().toJson(writer, customScalarAdapters, value.actionItems)

    writer.name("primaryMeta")
    AodItemAdapter.obj(true)
      .list().nullable()
      .toJson(writer, customScalarAdapters, value.primaryMeta)

    writer.name("indexMeta")
    MediaMetaAdapter.obj(true)
      .list().nullable()
      .toJson(writer, customScalarAdapters, value.indexMeta)

    writer.name("statusMeta")
    TypenameDataAdapter.obj(true)
      .list().nullable()
      .toJson(writer, customScalarAdapters, value.statusMeta)

    writer.name("trackingData")
    TileTypenameAdapter.obj(true).nullable()
      .toJson(writer, customScalarAdapters, value.trackingData)

    writer.name("progress")
    TypenameWithMediaAdapter.obj(true).nullable()
      .toJson(writer, customScalarAdapters, value.progress)
  }
}
