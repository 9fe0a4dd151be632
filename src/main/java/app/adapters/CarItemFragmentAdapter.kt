/*
 * Converts the carItem GraphQL fragment between Apollo JSON and CarItem, with nested adapters for
 * analytics, its context entries and the polymorphic action. Each fromJson reads the fields of the
 * current object in whatever order they arrive, matches each name against its RESPONSE_NAMES to
 * pick a branch, and builds the value once the object ends. Each toJson writes the same fields
 * back in list order. ActionAdapter reads __typename together with the link fields of every listen
 * action type, then fills only the branches whose type condition holds for that typename.
 */
package app.adapters

import app.components.CarAudioType2
import app.components.CarItemContentType2
import app.graphql.CarItem
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.possibleTypes

/**
 * The `carItem` fragment (on CarItem), read from the fields of the current object: id analytics {
 * context { key value } title } audioType imageUrl mediaUri title subtitle imageIcon contentType
 * channelCode action { __typename ... on PodcastEpisodeListenAction / LiveListenAction /
 * RadioEpisodeListenAction }. Every field may be null; an enum value this client does not know
 * becomes UNKNOWN__.
 */
object CarItemFragmentAdapter : Adapter<CarItem> {
  /**
   * selectName reports a field's position in this list, so each branch of the when below is tied
   * to this exact order; inserting a name in the middle shifts every later branch onto the wrong
   * field.
   */
  val RESPONSE_NAMES: List<String> = listOf("id", "analytics", "audioType", "imageUrl", "mediaUri", "title",
      "subtitle", "imageIcon", "contentType", "channelCode", "action")

  /**
   * Every local starts as null and stays null for a field the response leaves out, so an absent
   * field and an explicit JSON null give the same CarItem.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CarItem {
    var id: String? = null
    var analytics: CarItem.Analytics? = null
    var audioType: CarAudioType2? = null
    var imageUrl: String? = null
    var mediaUri: String? = null
    var title: String? = null
    var subtitle: String? = null
    var imageIcon: String? = null
    var contentType: CarItemContentType2? = null
    var channelCode: String? = null
    var action: CarItem.Action? = null
    while (true) {
      // Any result that is not an index in RESPONSE_NAMES lands in else and ends the loop, which
      // is how the end of the object is reached.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> analytics = ObjectAdapter(AnalyticsAdapter, false).nullable().fromJson(reader, customScalarAdapters)
        // The raw string is compared with each entry's rawValue; a value the enum lacks becomes
        // UNKNOWN__ instead of failing the read, while a JSON null stays null.
        2 -> audioType = NullableStringAdapter.fromJson(reader, customScalarAdapters)?.let { raw ->
          CarAudioType2.entries.firstOrNull { it.rawValue == raw } ?: CarAudioType2.UNKNOWN__
        }
        3 -> imageUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        4 -> mediaUri = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        5 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        6 -> subtitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        7 -> imageIcon = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        8 -> contentType = NullableStringAdapter.fromJson(reader, customScalarAdapters)?.let { raw ->
          CarItemContentType2.entries.firstOrNull { it.rawValue == raw } ?: CarItemContentType2.UNKNOWN__
        }
        9 -> channelCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // Unlike analytics, the action object goes through ObjectAdapter with the flag set to true
        // (buffered).
        10 -> action = ObjectAdapter(ActionAdapter, true).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The arguments are positional, so they must follow CarItem's parameter order; most of them
    // are nullable strings, so a reordered parameter would compile and silently swap values.
    return CarItem(id, analytics, audioType, imageUrl, mediaUri, title, subtitle, imageIcon, contentType,
        channelCode, action)
  }

  /**
   * Writes every field, nulls included; an enum goes out as its rawValue, so a value that was read
   * as UNKNOWN__ is written as UNKNOWN__'s own raw value, not the string that came in.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CarItem) {
    writer.name("id")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("analytics")
    ObjectAdapter(AnalyticsAdapter, false).nullable().toJson(writer, customScalarAdapters, value.analytics)
    writer.name("audioType")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.audioType?.rawValue)
    writer.name("imageUrl")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.imageUrl)
    writer.name("mediaUri")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.mediaUri)
    writer.name("title")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
    writer.name("subtitle")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.subtitle)
    writer.name("imageIcon")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.imageIcon)
    writer.name("contentType")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.contentType?.rawValue)
    writer.name("channelCode")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.channelCode)
    writer.name("action")
    // Uses the same buffered adapter as fromJson, so what is written can be read back the same
    // way.
    ObjectAdapter(ActionAdapter, true).nullable().toJson(writer, customScalarAdapters, value.action)
  }

  /** analytics { context { key value } title } */
  object AnalyticsAdapter : Adapter<CarItem.Analytics> {
    val RESPONSE_NAMES: List<String> = listOf("context", "title")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CarItem.Analytics {
      var context: List<CarItem.Context>? = null
      var title: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null gives a null list and an empty array gives an empty list; each element is
          // read with ContextAdapter.
          0 -> context = ObjectAdapter(ContextAdapter, false).list().nullable().fromJson(reader, customScalarAdapters)
          1 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CarItem.Analytics(context, title)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CarItem.Analytics) {
      writer.name("context")
      ObjectAdapter(ContextAdapter, false).list().nullable().toJson(writer, customScalarAdapters, value.context)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
    }
  }

  /** context { key value } */
  object ContextAdapter : Adapter<CarItem.Context> {
    val RESPONSE_NAMES: List<String> = listOf("key", "value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CarItem.Context {
      var key: String? = null
      var value: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> key = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CarItem.Context(key, value)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CarItem.Context) {
      writer.name("key")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.key)
      writer.name("value")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }

  /**
   * action { __typename ... }: each listen action type brings its own link field, read from the
   * same object once its type condition holds.
   */
  object ActionAdapter : Adapter<CarItem.Action> {
    /**
     * The link fields of all three type branches sit in one list because they arrive flat in the
     * action object, beside __typename.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "podcastEpisodeLink", "livestreamPageLink", "pageLink")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CarItem.Action {
      var typename: String? = null
      var podcastEpisodeLink: String? = null
      var livestreamPageLink: String? = null
      var pageLink: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // __typename goes through the non-null StringAdapter, unlike the links.
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> podcastEpisodeLink = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> livestreamPageLink = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> pageLink = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // __typename is required: when the object never had it, missingField throws instead of an
      // Action being built.
      val __typename: String = typename ?: missingField(reader, "__typename")
      // matches is true when the read __typename is among the possible types of the given name,
      // evaluated with the variables and deferred fragments from customScalarAdapters.
      fun matches(type: String) = possibleTypes(type).evaluate(customScalarAdapters.falseVariables, __typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)
      // Each branch is built only when its type matches, so with __typename LiveListenAction only
      // onLiveListenAction is set, and a podcastEpisodeLink or pageLink that came in the same
      // object is dropped.
      return CarItem.Action(
        __typename = __typename,
        onPodcastEpisodeListenAction = if (matches("PodcastEpisodeListenAction")) CarItem.OnPodcastEpisodeListenAction(podcastEpisodeLink) else null,
        onLiveListenAction = if (matches("LiveListenAction")) CarItem.OnLiveListenAction(livestreamPageLink) else null,
        onRadioEpisodeListenAction = if (matches("RadioEpisodeListenAction")) CarItem.OnRadioEpisodeListenAction(pageLink) else null,
      )
    }

    /**
     * A link is written only when its branch is present, so a link of a type that did not match
     * never reaches the output, mirroring what fromJson keeps.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CarItem.Action) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      value.onPodcastEpisodeListenAction?.let {
        writer.name("podcastEpisodeLink")
        NullableStringAdapter.toJson(writer, customScalarAdapters, it.podcastEpisodeLink)
      }
      value.onLiveListenAction?.let {
        writer.name("livestreamPageLink")
        NullableStringAdapter.toJson(writer, customScalarAdapters, it.livestreamPageLink)
      }
      value.onRadioEpisodeListenAction?.let {
        writer.name("pageLink")
        NullableStringAdapter.toJson(writer, customScalarAdapters, it.pageLink)
      }
    }
  }
}
