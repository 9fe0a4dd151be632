/*
 * Gathers ready adapters for the audioLivestreamTile fragment's nested selections, each built from
 * a shared factory with an AudioLiveStreamTile constructor and the getters used for writing. Five
 * of them read __typename and then the spread fragment from the same object, while Image reads
 * only a nullable templateUrl.
 */
package app.graphql

import com.apollographql.apollo.api.Adapter

/**
 * The audioLivestreamTile fragment's nested selections (AudioLiveStreamTile), as TileAdapter reads them.
 */
object TileAudioLiveStreamAdapters {
    val Image: Adapter<AudioLiveStreamTile.Image> =
        TemplateUrlImageAdapter(AudioLiveStreamTile::Image) { it.templateUrl }
    val Action: Adapter<AudioLiveStreamTile.Action> =
        actionSelectionAdapter(AudioLiveStreamTile::Action, { it.__typename }, { it.action })
    val SecondaryMeta: Adapter<AudioLiveStreamTile.SecondaryMetum> =
        metaDataSelectionAdapter(AudioLiveStreamTile::SecondaryMetum, { it.__typename }, { it.metaData })
    val TertiaryMeta: Adapter<AudioLiveStreamTile.TertiaryMetum> =
        metaDataSelectionAdapter(AudioLiveStreamTile::TertiaryMetum, { it.__typename }, { it.metaData })
    val TrackingData: Adapter<AudioLiveStreamTile.TrackingData> =
        trackingDataSelectionAdapter(AudioLiveStreamTile::TrackingData, { it.__typename }, { it.ebaTrackingData })
    /**
     * Progress is read by VideoProgressAdapter through progressSelectionAdapter, after the
     * required __typename.
     */
    val Progress: Adapter<AudioLiveStreamTile.Progress> =
        progressSelectionAdapter(AudioLiveStreamTile::Progress, { it.__typename }, { it.progress })
}
