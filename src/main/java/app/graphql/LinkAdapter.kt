/*
 * Converts a LinkAction to and from Apollo JSON field by field. Only "link" is required. Every
 * other field is nullable and is read through a nullable wrapper around a string, boolean, enum or
 * object adapter. The two enum targets use ScopeEnumAdapter and StatusEnumAdapter, and the nested
 * token and zone objects go to PlaceholderValueAdapter and PreferredZoneAdapter.
 */
package app.graphql

import app.adapter.ScopeEnumAdapter
import app.adapter.StatusEnumAdapter
import app.components.ExternalTargetKind
import app.components.PageTypeKind
import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.Adapter
import app.graphql.api.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.json.JsonReader as JsonReader2
import com.apollographql.apollo.api.json.JsonWriter

object LinkAdapter : Adapter<LinkAction> {
  /**
   * selectName returns a position in this list, and the when branches in fromJson depend on that
   * order, so the list and the branches must change together.
   */
  val RESPONSE_NAMES = listOf<String>(
      "link", "internalTarget", "externalTarget", "linkTokens", "displayLink", "passUserIdentity",
      "zone")

  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters):
      LinkAction {
    var link: String? = null
    var internalTarget: PageTypeKind? = null
    var externalTarget: ExternalTargetKind? = null
    var linkTokens: List<LinkAction.LinkToken>? = null
    var displayLink: String? = null
    var passUserIdentity: Boolean? = null
    var zone: LinkAction.Zone? = null
    // Fields may arrive in any order. A field that appears twice keeps its last value. The loop
    // stops at a name outside the list or at the end of the object.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> link = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        // internalTarget is typed PageTypeKind but is decoded with ScopeEnumAdapter, and that
        // adapter is also used when writing.
        1 -> internalTarget =
            Adapters.nullable(ScopeEnumAdapter).fromJson(reader, customScalarAdapters)
        2 -> externalTarget =
            Adapters.nullable(StatusEnumAdapter).fromJson(reader, customScalarAdapters)
        // The whole list may be null, but each element inside it is a non-null object read by
        // PlaceholderValueAdapter.
        3 -> linkTokens =
            Adapters.nullable(
                Adapters.list(ObjectAdapter(PlaceholderValueAdapter, false))).fromJson(reader,
                    customScalarAdapters)
        4 -> displayLink = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
        5 -> passUserIdentity =
            Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        6 -> zone =
            Adapters.nullable(ObjectAdapter(PreferredZoneAdapter, false)).fromJson(reader,
                customScalarAdapters)
        else -> break
      }
    }
    // A missing "link" goes to missingField. Every other field left unset simply stays null in the
    // result.
    return LinkAction(
        link = if (link == null) missingField(reader, "link") else link,
        internalTarget = internalTarget,
        externalTarget = externalTarget,
        linkTokens = linkTokens,
        displayLink = displayLink,
        passUserIdentity = passUserIdentity,
        zone = zone)
  }

  /**
   * All seven names are written in the same order as RESPONSE_NAMES, and null values are written
   * too, so the output always carries every key.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: LinkAction,
  ) {
    writer.name("link")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.link)
    writer.name("internalTarget")
    Adapters.nullable(ScopeEnumAdapter).toJson(writer, customScalarAdapters, value.internalTarget)
    writer.name("externalTarget")
    Adapters.nullable(StatusEnumAdapter).toJson(writer, customScalarAdapters,
        value.externalTarget)
    writer.name("linkTokens")
    Adapters.nullable(
            Adapters.list(ObjectAdapter(PlaceholderValueAdapter, false))).toJson(writer,
                customScalarAdapters,
                value.linkTokens)
    writer.name("displayLink")
    Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.displayLink)
    writer.name("passUserIdentity")
    Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters,
        value.passUserIdentity)
    writer.name("zone")
    Adapters.nullable(ObjectAdapter(PreferredZoneAdapter, false)).toJson(writer,
        customScalarAdapters, value.zone)
  }
}
