/*
 * Describes the player page query. The field page(id) is dispatched on __typename to one of five
 * page fragments: PodcastEpisodePage, RadioEpisodePage, LivestreamPage, EpisodePage and
 * AudioLivestreamPage. Each fragment reads the page id and a nullable player. The player is read
 * through a MediaPlayer fragment backed by MediaPlayerSelections.mediaPlayerFields. Each page type
 * points at its own player list, declared above the page fields that embed it, because object vals
 * initialize in order.
 */
package app.graphql.selections

import com.apollographql.apollo.api.*
import app.components.IdScalar
import app.components.MediaPlayerType
import app.components.PageRegistry
import app.components.QueryDefinition
import app.components.StringScalar
import app.selections.MediaPlayerSelections

/** Compiled selection sets of the player page query. */
object PlayerPageSelections {
    /**
     * Player selection for podcast episode pages. The MediaPlayer fragment's fields are read only
     * when the player's __typename is MediaPlayer.
     */
    val mediaPlayerSelections: List<com.apollographql.apollo.api.CompiledSelection> =
        listOf(
            app.graphql.compiledField(
                "__typename",
                StringScalar.definition.notNull(),
                null,
                emptyList(),
                emptyList(),
                emptyList(),
            ),
            app.graphql.compiledFragment(
                "MediaPlayer",
                listOf("MediaPlayer"),
                MediaPlayerSelections.mediaPlayerFields,
            ),
        )

    /**
     * Read when the page is a PodcastEpisodePage. id is non-null, and player may be null, in which
     * case mediaPlayerSelections is skipped.
     */
    val podcastEpisodePageFields: List<com.apollographql.apollo.api.CompiledSelection> =
        listOf(
            app.graphql.compiledField(
                "id",
                IdScalar.definition.notNull(),
                null,
                emptyList(),
                emptyList(),
                emptyList(),
            ),
            app.graphql.compiledField(
                "player",
                MediaPlayerType.type,
                null,
                emptyList(),
                emptyList(),
                mediaPlayerSelections,
            ),
        )

    /**
     * Player selection for radio episode pages, with the same content as mediaPlayerSelections but
     * kept as a separate list referenced only by radioEpisodePageFields.
     */
    val radioEpisodePlayerSelections: List<com.apollographql.apollo.api.CompiledSelection> =
        listOf(
            app.graphql.compiledField(
                "__typename",
                StringScalar.definition.notNull(),
                null,
                emptyList(),
                emptyList(),
                emptyList(),
            ),
            app.graphql.compiledFragment(
                "MediaPlayer",
                listOf("MediaPlayer"),
                MediaPlayerSelections.mediaPlayerFields,
            ),
        )

    /**
     * Read when the page's __typename is RadioEpisodePage: its non-null id and a nullable player
     * read through radioEpisodePlayerSelections.
     */
    val radioEpisodePageFields: List<com.apollographql.apollo.api.CompiledSelection> =
        listOf(
            app.graphql.compiledField(
                "id",
                IdScalar.definition.notNull(),
                null,
                emptyList(),
                emptyList(),
                emptyList(),
            ),
            app.graphql.compiledField(
                "player",
                MediaPlayerType.type,
                null,
                emptyList(),
                emptyList(),
                radioEpisodePlayerSelections,
            ),
        )

    /**
     * Player selection for livestream pages. __typename is selected so the MediaPlayer type check
     * can be made on the response.
     */
    val livestreamPlayerSelections: List<com.apollographql.apollo.api.CompiledSelection> =
        listOf(
            app.graphql.compiledField(
                "__typename",
                StringScalar.definition.notNull(),
                null,
                emptyList(),
                emptyList(),
                emptyList(),
            ),
            app.graphql.compiledFragment(
                "MediaPlayer",
                listOf("MediaPlayer"),
                MediaPlayerSelections.mediaPlayerFields,
            ),
        )

    /**
     * Fields for a LivestreamPage: id and player. Must follow livestreamPlayerSelections, which it
     * embeds at initialization.
     */
    val livestreamPageFields: List<com.apollographql.apollo.api.CompiledSelection> =
        listOf(
            app.graphql.compiledField(
                "id",
                IdScalar.definition.notNull(),
                null,
                emptyList(),
                emptyList(),
                emptyList(),
            ),
            app.graphql.compiledField(
                "player",
                MediaPlayerType.type,
                null,
                emptyList(),
                emptyList(),
                livestreamPlayerSelections,
            ),
        )

    /**
     * Player selection for episode pages, again __typename plus the MediaPlayer fragment over
     * MediaPlayerSelections.mediaPlayerFields.
     */
    val episodePlayerSelections: List<com.apollographql.apollo.api.CompiledSelection> =
        listOf(
            app.graphql.compiledField(
                "__typename",
                StringScalar.definition.notNull(),
                null,
                emptyList(),
                emptyList(),
                emptyList(),
            ),
            app.graphql.compiledFragment(
                "MediaPlayer",
                listOf("MediaPlayer"),
                MediaPlayerSelections.mediaPlayerFields,
            ),
        )

    /**
     * Fields for an EpisodePage. If player is null, episodePlayerSelections is not read and only
     * id is returned.
     */
    val episodePageFields: List<com.apollographql.apollo.api.CompiledSelection> =
        listOf(
            app.graphql.compiledField(
                "id",
                IdScalar.definition.notNull(),
                null,
                emptyList(),
                emptyList(),
                emptyList(),
            ),
            app.graphql.compiledField(
                "player",
                MediaPlayerType.type,
                null,
                emptyList(),
                emptyList(),
                episodePlayerSelections,
            ),
        )

    /**
     * Player selection for audio livestream pages, referenced only by audioLivestreamPageFields.
     */
    val audioLivestreamPlayerSelections: List<com.apollographql.apollo.api.CompiledSelection> =
        listOf(
            app.graphql.compiledField(
                "__typename",
                StringScalar.definition.notNull(),
                null,
                emptyList(),
                emptyList(),
                emptyList(),
            ),
            app.graphql.compiledFragment(
                "MediaPlayer",
                listOf("MediaPlayer"),
                MediaPlayerSelections.mediaPlayerFields,
            ),
        )

    /**
     * Fields for an AudioLivestreamPage, with the same id-plus-player shape as the other four page
     * types.
     */
    val audioLivestreamPageFields: List<com.apollographql.apollo.api.CompiledSelection> =
        listOf(
            app.graphql.compiledField(
                "id",
                IdScalar.definition.notNull(),
                null,
                emptyList(),
                emptyList(),
                emptyList(),
            ),
            app.graphql.compiledField(
                "player",
                MediaPlayerType.type,
                null,
                emptyList(),
                emptyList(),
                audioLivestreamPlayerSelections,
            ),
        )

    /**
     * Dispatches on the page's __typename, and at most one fragment matches because each lists a
     * single type. For example, __typename LivestreamPage reads livestreamPageFields. A page of
     * type SettingsPage matches none and yields only __typename.
     */
    val pageSelections: List<com.apollographql.apollo.api.CompiledSelection> =
        listOf(
            app.graphql.compiledField(
                "__typename",
                StringScalar.definition.notNull(),
                null,
                emptyList(),
                emptyList(),
                emptyList(),
            ),
            app.graphql.compiledFragment(
                "PodcastEpisodePage",
                listOf("PodcastEpisodePage"),
                podcastEpisodePageFields,
            ),
            app.graphql.compiledFragment(
                "RadioEpisodePage",
                listOf("RadioEpisodePage"),
                radioEpisodePageFields,
            ),
            app.graphql.compiledFragment(
                "LivestreamPage",
                listOf("LivestreamPage"),
                livestreamPageFields,
            ),
            app.graphql.compiledFragment(
                "EpisodePage",
                listOf("EpisodePage"),
                episodePageFields,
            ),
            app.graphql.compiledFragment(
                "AudioLivestreamPage",
                listOf("AudioLivestreamPage"),
                audioLivestreamPageFields,
            ),
        )

    /**
     * Root of the player query. The page id argument is bound to the variable named id, not pageId
     * as in the navigation and settings queries, so the operation must declare id.
     */
    val pageQuery: List<com.apollographql.apollo.api.CompiledSelection> =
        listOf(
            app.graphql.compiledField(
                "page",
                PageRegistry.page,
                null,
                emptyList(),
                app.graphql.compiledArgumentList(
                    QueryDefinition.idArgumentTwo,
                    com.apollographql.apollo.api.Optional.Present(com.apollographql.apollo.api.CompiledVariable("id")),
                ),
                pageSelections,
            ),
        )
}
