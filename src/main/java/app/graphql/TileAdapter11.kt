/*
 * Decodes and encodes TileData, a tile that may carry one of thirteen fragments chosen by
 * __typename. fromJson first scans the object for __typename alone. It then tests that name
 * against each fragment's possibleTypes condition in a fixed order, and for each match it rewinds
 * the reader and lets that fragment's adapter parse the whole object again. toJson writes
 * __typename and then the fields of every non-null fragment into the same object, in the same
 * order. Adding a tile type means changing fromJson, toJson and the TileData constructor together.
 */
package app.graphql

import com.apollographql.apollo.api.Adapter
import app.graphql.api.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/**
 * RESPONSE_NAMES is the only field and is never changed, so one instance serves every call.
 */
object TileAdapter11 : Adapter<TileData> {
    val RESPONSE_NAMES = listOf(
        "__typename"
    )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): TileData {
        // Stays null until the scan finds the field; other keys are not read here, since the
        // fragment adapters read them after a rewind.
        var __typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Index 0 is __typename, and any other result of selectName ends the loop.
                0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // An object without __typename cannot be routed to any fragment, so checkNotNull throws an
        // IllegalStateException with this message.
        val __typename_ = checkNotNull(__typename) {
            "__typename was not found"
        }
        // Each fragment whose type condition matches reads the same object again.
        var liveStreamTile: LiveStreamTile? = null
        // The quoted string is matched against the response's __typename, not against the Kotlin
        // type, so its spelling must stay as it is: "LivestreamTile" here fills liveStreamTile.
        if (possibleTypes("LivestreamTile").evaluate(customScalarAdapters.falseVariables,
                __typename_, customScalarAdapters.deferredFragmentIdentifiers, null)) {
            // Each fragment adapter reads from the current position, so the reader must go back to
            // the object's start, past the __typename scan or any earlier fragment's read.
            reader.rewind()
            liveStreamTile = DynamicTileAdapter.fromJson(reader, customScalarAdapters)
        }
        // Every condition is checked even after an earlier one matched, since there is no else. An
        // unmatched __typename, say "UnknownTile", leaves all thirteen fragment fields null.
        var episodeTile: EpisodeTile? = null
        if (possibleTypes("EpisodeTile").evaluate(customScalarAdapters.falseVariables,
                __typename_, customScalarAdapters.deferredFragmentIdentifiers, null)) {
            reader.rewind()
            episodeTile = TileAdapter8.fromJson(reader, customScalarAdapters)
        }
        var programTile: ProgramTile? = null
        if (possibleTypes("ProgramTile").evaluate(customScalarAdapters.falseVariables,
                __typename_, customScalarAdapters.deferredFragmentIdentifiers, null)) {
            reader.rewind()
            programTile = TileAdapter6.fromJson(reader, customScalarAdapters)
        }
        var contentTile: ContentTile? = null
        if (possibleTypes("ContentTile").evaluate(customScalarAdapters.falseVariables,
                __typename_, customScalarAdapters.deferredFragmentIdentifiers, null)) {
            reader.rewind()
            contentTile = TileAdapter9.fromJson(reader, customScalarAdapters)
        }
        var bannerTile: BannerTile? = null
        if (possibleTypes("BannerTile").evaluate(customScalarAdapters.falseVariables,
                __typename_, customScalarAdapters.deferredFragmentIdentifiers, null)) {
            reader.rewind()
            bannerTile = TileAdapter13.fromJson(reader, customScalarAdapters)
        }
        var podcastEpisodeTile: PodcastEpisodeTile? = null
        if (possibleTypes("PodcastEpisodeTile").evaluate(customScalarAdapters.falseVariables,
                __typename_, customScalarAdapters.deferredFragmentIdentifiers, null)) {
            reader.rewind()
            podcastEpisodeTile = TileAdapter2.fromJson(reader, customScalarAdapters)
        }
        var podcastProgramTile: PodcastProgramTile? = null
        if (possibleTypes("PodcastProgramTile").evaluate(customScalarAdapters.falseVariables,
                __typename_, customScalarAdapters.deferredFragmentIdentifiers, null)) {
            reader.rewind()
            podcastProgramTile = TileAdapter7.fromJson(reader, customScalarAdapters)
        }
        var audioLiveStreamTile: AudioLiveStreamTile? = null
        // Written "AudioLivestreamTile" with a lowercase s, while the field and the Kotlin type
        // use AudioLiveStream.
        if (possibleTypes("AudioLivestreamTile").evaluate(customScalarAdapters.falseVariables,
                __typename_, customScalarAdapters.deferredFragmentIdentifiers, null)) {
            reader.rewind()
            audioLiveStreamTile = TileAdapter.fromJson(reader, customScalarAdapters)
        }
        var radioEpisodeTile: RadioEpisodeTile? = null
        if (possibleTypes("RadioEpisodeTile").evaluate(customScalarAdapters.falseVariables,
                __typename_, customScalarAdapters.deferredFragmentIdentifiers, null)) {
            reader.rewind()
            radioEpisodeTile = TileAdapter12.fromJson(reader, customScalarAdapters)
        }
        var radioFragmentTile: RadioFragmentTile? = null
        if (possibleTypes("RadioFragmentTile").evaluate(customScalarAdapters.falseVariables,
                __typename_, customScalarAdapters.deferredFragmentIdentifiers, null)) {
            reader.rewind()
            radioFragmentTile = TileAdapter10.fromJson(reader, customScalarAdapters)
        }
        var radioProgramTile: RadioProgramTile? = null
        if (possibleTypes("RadioProgramTile").evaluate(customScalarAdapters.falseVariables,
                __typename_, customScalarAdapters.deferredFragmentIdentifiers, null)) {
            reader.rewind()
            radioProgramTile = TileAdapter15.fromJson(reader, customScalarAdapters)
        }
        var buttonTile: ButtonTile? = null
        // The adapter paired with each condition is the only link between a type name and its
        // Kotlin field, so ButtonTile goes through BannerAdapter2 here and in toJson.
        if (possibleTypes("ButtonTile").evaluate(customScalarAdapters.falseVariables,
                __typename_, customScalarAdapters.deferredFragmentIdentifiers, null)) {
            reader.rewind()
            buttonTile = BannerAdapter2.fromJson(reader, customScalarAdapters)
        }
        var songTile: SongTile? = null
        if (possibleTypes("SongTile").evaluate(customScalarAdapters.falseVariables, __typename_,
                customScalarAdapters.deferredFragmentIdentifiers, null)) {
            reader.rewind()
            // This is the last check, so the reader is left wherever the last matching adapter
            // stopped, and no rewind follows before the TileData is built.
            songTile = ListMetadataAdapter.fromJson(reader, customScalarAdapters)
        }
        // __typename_ is the checked non-null name, and every fragment that did not match above is
        // passed as null.
        return TileData(
            __typename = __typename_,
            liveStreamTile = liveStreamTile,
            episodeTile = episodeTile,
            programTile = programTile,
            contentTile = contentTile,
            bannerTile = bannerTile,
            podcastEpisodeTile = podcastEpisodeTile,
            podcastProgramTile = podcastProgramTile,
            audioLiveStreamTile = audioLiveStreamTile,
            radioEpisodeTile = radioEpisodeTile,
            radioFragmentTile = radioFragmentTile,
            radioProgramTile = radioProgramTile,
            buttonTile = buttonTile,
            songTile = songTile,
        )
    }

    /**
     * No beginObject or endObject is called, so the caller must already have the object open and
     * close it afterwards.
     */
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: TileData,
    ) {
        writer.name("__typename")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // A null fragment writes nothing. When several fragments are set, their fields follow one
        // another in the order of the checks in fromJson, for example liveStreamTile's before
        // episodeTile's.
        if (value.liveStreamTile != null) {
            DynamicTileAdapter.toJson(writer, customScalarAdapters, value.liveStreamTile)
        }
        if (value.episodeTile != null) {
            TileAdapter8.toJson(writer, customScalarAdapters, value.episodeTile)
        }
        if (value.programTile != null) {
            TileAdapter6.toJson(writer, customScalarAdapters, value.programTile)
        }
        if (value.contentTile != null) {
            TileAdapter9.toJson(writer, customScalarAdapters, value.contentTile)
        }
        if (value.bannerTile != null) {
            TileAdapter13.toJson(writer, customScalarAdapters, value.bannerTile)
        }
        if (value.podcastEpisodeTile != null) {
            TileAdapter2.toJson(writer, customScalarAdapters, value.podcastEpisodeTile)
        }
        if (value.podcastProgramTile != null) {
            TileAdapter7.toJson(writer, customScalarAdapters, value.podcastProgramTile)
        }
        if (value.audioLiveStreamTile != null) {
            TileAdapter.toJson(writer, customScalarAdapters, value.audioLiveStreamTile)
        }
        if (value.radioEpisodeTile != null) {
            TileAdapter12.toJson(writer, customScalarAdapters, value.radioEpisodeTile)
        }
        if (value.radioFragmentTile != null) {
            TileAdapter10.toJson(writer, customScalarAdapters, value.radioFragmentTile)
        }
        if (value.radioProgramTile != null) {
            TileAdapter15.toJson(writer, customScalarAdapters, value.radioProgramTile)
        }
        if (value.buttonTile != null) {
            BannerAdapter2.toJson(writer, customScalarAdapters, value.buttonTile)
        }
        if (value.songTile != null) {
            ListMetadataAdapter.toJson(writer, customScalarAdapters, value.songTile)
        }
    }
}
