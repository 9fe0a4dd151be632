/*
 * Converts an audio live stream tile between its Kotlin model and a JSON object of fourteen
 * fields. Scalar fields go through the shared string, boolean and tile type adapters. Nested
 * objects go through BrandLogosAdapter and the adapters of TileAudioLiveStreamAdapters, which are
 * imported under other names. fromJson collects fields in any order into nullable locals, then
 * requires id, objectId and brandsLogos before building the tile. toJson writes every field in
 * RESPONSE_NAMES order, and each field's adapter chain must stay the same in both directions.
 */
package app.graphql

import com.apollographql.apollo.api.*
import app.graphql.TileAudioLiveStreamAdapters.Image as TemplateUrlAdapter5
import app.graphql.TileAudioLiveStreamAdapters.Action as WrappedItemAdapter
import app.graphql.TileAudioLiveStreamAdapters.SecondaryMeta as TypenameFieldsAdapter
import app.graphql.TileAudioLiveStreamAdapters.TertiaryMeta as TypenameAdapter2
import app.graphql.TileAudioLiveStreamAdapters.TrackingData as TypenameHeaderAdapter
import app.graphql.TileAudioLiveStreamAdapters.Progress as TypenameWithContentAdapter
public object TileAdapter : com.apollographql.apollo.api.Adapter<AudioLiveStreamTile> {
  /**
   * Index positions are the branch numbers in fromJson: for example "active" sits at index 6, and
   * branch 6 stores into active. Adding or moving a name means renumbering the matching branch.
   */
  public val RESPONSE_NAMES: List<String> = listOf("id", "objectId", "brand", "title", "tileType", "description", "active", "image", "brandsLogos", "action", "secondaryMeta", "tertiaryMeta", "trackingData", "progress")

  /**
   * Every local starts null, so a field that never appears stays null; only three of them are
   * checked afterwards.
   */
  public override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters): AudioLiveStreamTile {
    var id: kotlin.String? = null
    var objectId: kotlin.String? = null
    var brand: kotlin.String? = null
    var title: kotlin.String? = null
    var tileType: app.components.TileType? = null
    var description: kotlin.String? = null
    var active: kotlin.Boolean? = null
    var image: AudioLiveStreamTile.Image? = null
    var brandsLogos: kotlin.collections.List<AudioLiveStreamTile.BrandsLogo>? = null
    var action: AudioLiveStreamTile.Action? = null
    var secondaryMeta: List<AudioLiveStreamTile.SecondaryMetum>? = null
    var tertiaryMeta: List<AudioLiveStreamTile.TertiaryMetum>? = null
    var trackingData: AudioLiveStreamTile.TrackingData? = null
    var progress: AudioLiveStreamTile.Progress? = null
    // The unlabelled break leaves the while loop, not just the when, once selectName returns
    // something other than 0 to 13.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // id and objectId use StringAdapter while the other scalars use the nullable variants;
        // their presence is enforced by the checks after the loop.
        0 -> id = app.graphql.api.Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> objectId = app.graphql.api.Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> brand = app.graphql.api.Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
        3 -> title = app.graphql.api.Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // tileType reuses app.adapter.TileTypeAdapter, wrapped in nullable so the field may be
        // null.
        4 -> tileType = app.graphql.api.Adapters.nullable(app.adapter.TileTypeAdapter).fromJson(reader, customScalarAdapters)
        5 -> description = app.graphql.api.Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
        6 -> active = app.graphql.api.Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        // image and brandsLogos pass false to ObjectAdapter, so their objects are read directly
        // from the stream. The adapters from action onward pass true, which makes ObjectAdapter
        // buffer each nested object before handing it to the wrapped adapter.
        7 -> image = app.graphql.api.Adapters.nullable(com.apollographql.apollo.api.ObjectAdapter(TemplateUrlAdapter5, false)).fromJson(reader, customScalarAdapters)
        // brandsLogos has no nullable wrapper: it must be a list, and its absence is rejected
        // below.
        8 -> brandsLogos = app.graphql.api.Adapters.list(com.apollographql.apollo.api.ObjectAdapter(BrandLogosAdapter, false)).fromJson(reader, customScalarAdapters)
        9 -> action = app.graphql.api.Adapters.nullable(com.apollographql.apollo.api.ObjectAdapter(WrappedItemAdapter, true)).fromJson(reader, customScalarAdapters)
        // secondaryMeta and tertiaryMeta are optional lists whose entries are each buffered
        // objects; the list as a whole may be null.
        10 -> secondaryMeta = app.graphql.api.Adapters.nullable(app.graphql.api.Adapters.list(com.apollographql.apollo.api.ObjectAdapter(TypenameFieldsAdapter, true))).fromJson(reader, customScalarAdapters)
        11 -> tertiaryMeta = app.graphql.api.Adapters.nullable(app.graphql.api.Adapters.list(com.apollographql.apollo.api.ObjectAdapter(TypenameAdapter2, true))).fromJson(reader, customScalarAdapters)
        12 -> trackingData = app.graphql.api.Adapters.nullable(com.apollographql.apollo.api.ObjectAdapter(TypenameHeaderAdapter, true)).fromJson(reader, customScalarAdapters)
        13 -> progress = app.graphql.api.Adapters.nullable(com.apollographql.apollo.api.ObjectAdapter(TypenameWithContentAdapter, true)).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The three required fields are checked only after the whole object is read. missingField
    // throws, so a response lacking id fails here even if every other field was fine.
    if (id == null) {
      com.apollographql.apollo.api.missingField(reader, "id")
    }
    if (objectId == null) {
      com.apollographql.apollo.api.missingField(reader, "objectId")
    }
    // An empty brandsLogos list passes, since only null is rejected.
    if (brandsLogos == null) {
      com.apollographql.apollo.api.missingField(reader, "brandsLogos")
    }
    // Example: an object with only id, objectId and an empty brandsLogos list builds a tile whose
    // eleven other fields are all null.
    return AudioLiveStreamTile(
      id = id,
      objectId = objectId,
      brand = brand,
      title = title,
      tileType = tileType,
      description = description,
      active = active,
      image = image,
      brandsLogos = brandsLogos,
      action = action,
      secondaryMeta = secondaryMeta,
      tertiaryMeta = tertiaryMeta,
      trackingData = trackingData,
      progress = progress
    )
  }

  /**
   * Writes all fourteen names in RESPONSE_NAMES order, with each field's value, null or not,
   * written by the same adapter chain fromJson uses for it.
   */
  public override fun toJson(writer: com.apollographql.apollo.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters, `value`: AudioLiveStreamTile) {
    writer.name("id")
    app.graphql.api.Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("objectId")
    app.graphql.api.Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.objectId)
    writer.name("brand")
    app.graphql.api.Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.brand)
    writer.name("title")
    app.graphql.api.Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
    writer.name("tileType")
    app.graphql.api.Adapters.nullable(app.adapter.TileTypeAdapter).toJson(writer, customScalarAdapters, value.tileType)
    writer.name("description")
    app.graphql.api.Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
    writer.name("active")
    app.graphql.api.Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.active)
    writer.name("image")
    app.graphql.api.Adapters.nullable(com.apollographql.apollo.api.ObjectAdapter(TemplateUrlAdapter5, false)).toJson(writer, customScalarAdapters, value.image)
    writer.name("brandsLogos")
    app.graphql.api.Adapters.list(com.apollographql.apollo.api.ObjectAdapter(BrandLogosAdapter, false)).toJson(writer, customScalarAdapters, value.brandsLogos)
    writer.name("action")
    app.graphql.api.Adapters.nullable(com.apollographql.apollo.api.ObjectAdapter(WrappedItemAdapter, true)).toJson(writer, customScalarAdapters, value.action)
    writer.name("secondaryMeta")
    app.graphql.api.Adapters.nullable(app.graphql.api.Adapters.list(com.apollographql.apollo.api.ObjectAdapter(TypenameFieldsAdapter, true))).toJson(writer, customScalarAdapters, value.secondaryMeta)
    writer.name("tertiaryMeta")
    app.graphql.api.Adapters.nullable(app.graphql.api.Adapters.list(com.apollographql.apollo.api.ObjectAdapter(TypenameAdapter2, true))).toJson(writer, customScalarAdapters, value.tertiaryMeta)
    writer.name("trackingData")
    app.graphql.api.Adapters.nullable(com.apollographql.apollo.api.ObjectAdapter(TypenameHeaderAdapter, true)).toJson(writer, customScalarAdapters, value.trackingData)
    writer.name("progress")
    app.graphql.api.Adapters.nullable(com.apollographql.apollo.api.ObjectAdapter(TypenameWithContentAdapter, true)).toJson(writer, customScalarAdapters, value.progress)
  }
}
