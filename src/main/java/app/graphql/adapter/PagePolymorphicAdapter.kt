/*
 * Reads a Page2 value whose shape depends on __typename. After the typename is read, each of six
 * page types is tested with possibleTypes(...).evaluate. Every matching branch rewinds the reader
 * and has its own adapter read the whole object again. Writing emits __typename and then the
 * fields of each non-null branch into the same object. ContentItemAdapter is an import alias for
 * LivestreamPageAdapter.
 */
package app.graphql.adapter

import app.graphql.json.JsonReader
import app.graphql.json.JsonWriter
import app.graphql.runtime.Adapter
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.*
import app.queries.OnePlayerDataQuery
import app.graphql.adapter.LivestreamPageAdapter as ContentItemAdapter
import app.graphql.read
import app.graphql.write

object PagePolymorphicAdapter : Adapter<OnePlayerDataQuery.Page2> {

  /**
   * Only __typename is read here, and the branch adapters pick up the fragment fields.
   */
  val RESPONSE_NAMES = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnePlayerDataQuery.Page2 {
    var __typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Throws IllegalStateException when __typename is absent, since every type check below needs
    // it.
    checkNotNull(__typename) { "__typename was not found" }
    // Each branch is tested on its own rather than in an else-if chain. For __typename
    // "EpisodePage" only the onEpisodePage check is true, so that field is filled and the other
    // five stay null. An unlisted type leaves all six null.
    return OnePlayerDataQuery.Page2(
        __typename,
        onPodcastEpisodePage = if (possibleTypes("PodcastEpisodePage").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
          // Each branch needs its own rewind. The typename loop, or an earlier matching branch,
          // has already moved the reader, and the branch adapter must start from the object's
          // first key.
          reader.rewind()
          PodcastItemAdapter.readFrom(reader, customScalarAdapters)
        } else {
          null
        },
        onRadioEpisodePage = if (possibleTypes("RadioEpisodePage").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
          reader.rewind()
          RadioPageAdapter.read(reader, customScalarAdapters)
        } else {
          null
        },
        onRadioFragmentPage = if (possibleTypes("RadioFragmentPage").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
          reader.rewind()
          RadioBrandAdapter.read(reader, customScalarAdapters)
        } else {
          null
        },
        onLivestreamPage = if (possibleTypes("LivestreamPage").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
          reader.rewind()
          ContentItemAdapter.readFrom(reader, customScalarAdapters)
        } else {
          null
        },
        onEpisodePage = if (possibleTypes("EpisodePage").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
          reader.rewind()
          PlayerPageAdapter.read(reader, customScalarAdapters)
        } else {
          null
        },
        onAudioLivestreamPage = if (possibleTypes("AudioLivestreamPage").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
          reader.rewind()
          ChannelAdapter.readFrom(reader, customScalarAdapters)
        } else {
          null
        }
    )
  }

  /**
   * Branch fields are appended without a key of their own, so the written object is flat. This
   * matches how fromJson reads every branch from one object.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnePlayerDataQuery.Page2) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    value.onPodcastEpisodePage?.let { PodcastItemAdapter.writeTo(writer, customScalarAdapters, it) }
    value.onRadioEpisodePage?.let { RadioPageAdapter.write(writer, customScalarAdapters, it) }
    value.onRadioFragmentPage?.let { RadioBrandAdapter.write(writer, customScalarAdapters, it) }
    value.onLivestreamPage?.let { ContentItemAdapter.writeTo(writer, customScalarAdapters, it) }
    value.onEpisodePage?.let { PlayerPageAdapter.write(writer, customScalarAdapters, it) }
    value.onAudioLivestreamPage?.let { ChannelAdapter.writeTo(writer, customScalarAdapters, it) }
  }

}
