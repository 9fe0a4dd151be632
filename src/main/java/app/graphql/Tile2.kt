/*
 * Groups thirteen tile variants into one Apollo data object: a __typename plus one nullable field
 * per variant, from live streams and episodes to podcasts, radio, buttons and songs.
 */
package app.graphql

import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.Fragment.Data

data class Tile2(
    val __typename: String,
    val liveStreamTile: LiveStreamTile?,
    val episodeTile: EpisodeTile?,
    val programTile: ProgramTile?,
    val contentTile: ContentTile?,
    val bannerTile: ComponentModel?,
    val podcastEpisodeTile: PodcastEpisodeTile?,
    val podcastProgramTile: PodcastProgramTile?,
    val audioLiveStreamTile: AudioLiveStreamTile?,
    val radioEpisodeTile: RadioEpisodeTile?,
    val radioFragmentTile: RadioFragmentTile?,
    val radioProgramTile: RadioProgramTile?,
    val buttonTile: ButtonTile?,
    val songTile: SongTile?,
) : Data {
    /**
     * Labelled Tile rather than Tile2; nested tiles print through their own toString, so a banner
     * tile appears as BannerTile(...) inside this output.
     */
    override fun toString(): String =
        "Tile(__typename=$__typename, liveStreamTile=$liveStreamTile, episodeTile=$episodeTile, " +
            "programTile=$programTile, contentTile=$contentTile, bannerTile=$bannerTile, " +
            "podcastEpisodeTile=$podcastEpisodeTile, podcastProgramTile=$podcastProgramTile, " +
            "audioLiveStreamTile=$audioLiveStreamTile, radioEpisodeTile=$radioEpisodeTile, " +
            "radioFragmentTile=$radioFragmentTile, radioProgramTile=$radioProgramTile, " +
            "buttonTile=$buttonTile, songTile=$songTile)"
}
