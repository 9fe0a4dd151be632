/*
 * Defines the tiles a screen can show as a closed family of immutable data classes, each of which
 * carries the same core fields (ids, title, image, tap action, trigger list) plus its own display
 * data. Tiles with a secondary action list also implement TileWithActions, which is where their
 * `actions` property comes from, since Tile itself does not declare it. A companion helper builds
 * a new action list with a download entry appended; it works only on plain lists and never reads
 * or changes a tile.
 */
package be.zaltator.vrtnu.data.models

import app.model.Placement
import app.model.PlaybackAction
import app.model.Theme

/**
 * Because the class is sealed, every subclass is declared in this file, so a `when` over a Tile
 * can cover all cases without an else branch, and adding a subclass makes such a `when` fail to
 * compile until the new case is handled.
 */
sealed class Tile {
    /**
     * Nothing here ties this value to the concrete subclass: it may be null or name a different
     * kind, and the enum has entries (such as RADIO_EPISODE or UNKNOWN) with no subclass of their
     * own.
     */
    abstract val tileType: Type?
    abstract val title: String?
    abstract val objectId: String
    /**
     * Both `id` and `objectId` are required, non-null strings on every tile, and no code here
     * links one to the other.
     */
    abstract val id: String
    abstract val image: Image?
    abstract val action: Action?
    abstract val ebaTriggers: List<EbaTrigger>

    /**
     * `buttonMode` is fully qualified because, inside Tile, the simple name Button resolves to
     * this nested class, not to the top-level Button that declares Mode.
     */
    data class Button(
        override val id: String,
        override val image: Image?,
        override val title: String?,
        override val tileType: Type?,
        override val objectId: String,
        override val action: Action?,
        override val ebaTriggers: List<EbaTrigger>,
        val icon: String?,
        val iconPosition: Placement?,
        val buttonMode: be.zaltator.vrtnu.data.models.Button.Mode,
    ) : Tile()

    /**
     * Callers must always pass `available`, `description`, `formattedDuration`, `secondaryMeta`
     * and `statusMeta`, since these have no defaults. The other extras are optional, and
     * `playPause` starts as PLAY unless it is overridden.
     */
    data class Episode(
        override val id: String,
        override val title: String?,
        override val tileType: Type?,
        override val objectId: String,
        override val image: Image?,
        override val action: Action?,
        override val actions: List<ActionItem>,
        override val ebaTriggers: List<EbaTrigger>,
        val accessibilityTitle: String? = null,
        val label: String? = null,
        val progress: Progress? = null,
        val labelMeta: List<MetaData>? = null,
        val isActive: Boolean = false,
        val playPause: PlaybackAction? = PlaybackAction.PLAY,
        val available: Boolean?,
        val description: String?,
        val formattedDuration: String?,
        val secondaryMeta: List<MetaData>,
        val statusMeta: List<MetaData>?,
    ) : Tile(), TileWithActions

    data class Program(
        override val objectId: String,
        override val id: String,
        override val tileType: Type?,
        override val title: String?,
        override val image: Image?,
        override val action: Action?,
        override val actions: List<ActionItem>,
        override val ebaTriggers: List<EbaTrigger>,
        val accessibilityTitle: String? = null,
        val description: String?,
        val secondaryMeta: List<MetaData>,
        val primaryMeta: List<MetaData>,
    ) : Tile(), TileWithActions

    /**
     * Unlike Episode, this class takes no `actions` list and does not implement TileWithActions,
     * so code that looks for secondary actions through that interface skips live streams.
     */
    data class LiveStream(
        override val id: String,
        override val tileType: Type?,
        override val title: String?,
        override val objectId: String,
        override val image: Image?,
        override val action: Action?,
        override val ebaTriggers: List<EbaTrigger>,
        val accessibilityTitle: String?,
        val description: String?,
        val isActive: Boolean = false,
        val brand: String?,
        val label: String?,
        val primaryMeta: List<MetaData>,
        val labelMeta: List<MetaData>? = null,
        val progress: Progress?,
    ) : Tile()

    /**
     * `actionItems` is a plain field, not the TileWithActions `actions` property, so banners are
     * not reached by code that works through that interface. Most of the styling fields have no
     * default and must be supplied.
     */
    data class Banner(
        override val objectId: String,
        override val id: String,
        override val tileType: Type?,
        override val title: String?,
        override val image: Image?,
        override val action: Action?,
        override val ebaTriggers: List<EbaTrigger>,
        val accessibilityTitle: String? = null,
        val isActive: Boolean = false,
        val brand: String?,
        val brandLogos: List<BrandLogo.Mono>,
        val countDown: Long?,
        val description: String?,
        val actionItems: List<ActionItem>,
        val backgroundColor: String?,
        val textTheme: Theme?,
        val compactLayout: Boolean,
        val tileVariant: TileVariant?,
        val labelMeta: List<MetaData>?,
        val titleArt: Image?,
    ) : Tile()

    /**
     * Holds two separate logo lists, typed as mono and color-on-color logos, so each kind of logo
     * stays apart from the other.
     */
    data class Content(
        override val objectId: String,
        override val id: String,
        override val tileType: Type?,
        override val title: String?,
        override val image: Image?,
        override val action: Action?,
        override val ebaTriggers: List<EbaTrigger>,
        val brand: String?,
        val monoBrandLogos: List<BrandLogo.Mono>,
        val colorOnColorBrandLogos: List<BrandLogo.ColorOnColor>,
    ) : Tile()

    /**
     * Carries only the fields that every tile shares, with nothing of its own.
     */
    data class TitleArt(
        override val objectId: String,
        override val id: String,
        override val tileType: Type?,
        override val title: String?,
        override val image: Image?,
        override val action: Action?,
        override val ebaTriggers: List<EbaTrigger>,
    ) : Tile()

    data class PodcastProgram(
        override val objectId: String,
        override val id: String,
        override val tileType: Type?,
        override val title: String?,
        override val image: Image?,
        override val action: Action?,
        override val actions: List<ActionItem>,
        override val ebaTriggers: List<EbaTrigger>,
        val description: String?,
        val primaryMeta: List<MetaData>,
        val secondaryMeta: List<MetaData>,
    ) : Tile(), TileWithActions

    /**
     * Unlike PodcastProgram, both meta lists here are nullable, so readers must handle null as
     * well as empty.
     */
    data class RadioProgram(
        override val objectId: String,
        override val id: String,
        override val tileType: Type?,
        override val title: String?,
        override val image: Image?,
        override val action: Action?,
        override val actions: List<ActionItem>,
        override val ebaTriggers: List<EbaTrigger>,
        val primaryMeta: List<MetaData>?,
        val secondaryMeta: List<MetaData>?,
        val description: String?,
    ) : Tile(), TileWithActions

    data class AudioLiveStream(
        override val id: String,
        override val tileType: Type?,
        override val title: String?,
        override val objectId: String,
        override val image: Image?,
        override val action: Action?,
        override val ebaTriggers: List<EbaTrigger>,
        val description: String?,
        val isActive: Boolean = false,
        val brand: String?,
        val secondaryMeta: List<MetaData>,
        val tertiaryMeta: List<MetaData>,
        val logoUrl: String?,
        val logoBrand: String?,
        val progress: Progress?,
    ) : Tile()

    /**
     * The meta lists are nullable but default to empty lists, so a tile built without them has no
     * nulls, while an explicit null is still allowed. `available` defaults to false, whereas in
     * Episode it is required.
     */
    data class AudioEpisode(
        override val objectId: String,
        override val id: String,
        override val tileType: Type?,
        override val title: String?,
        override val image: Image?,
        override val action: Action?,
        override val actions: List<ActionItem>,
        override val ebaTriggers: List<EbaTrigger>,
        val titleNumberOfLines: Int = 3,
        val progress: Progress? = null,
        val isActive: Boolean = false,
        val primaryMeta: List<MetaData>? = emptyList(),
        val indexMeta: List<MetaData>? = emptyList(),
        val secondaryMeta: List<MetaData>? = emptyList(),
        val statusMeta: List<MetaData>? = emptyList(),
        val description: String?,
        val available: Boolean? = false,
    ) : Tile(), TileWithActions

    /**
     * Unlike the other tiles, `description` and `formattedStartDate` are non-null, so a song
     * cannot be built without them.
     */
    data class Song(
        override val objectId: String,
        override val id: String,
        override val tileType: Type?,
        override val title: String?,
        override val image: Image?,
        override val action: Action?,
        override val ebaTriggers: List<EbaTrigger>,
        val description: String,
        val active: Boolean,
        val formattedStartDate: String,
    ) : Tile()

    enum class Type {
        EPISODE,
        AUDIO_LIVESTREAM,
        LIVESTREAM,
        PROGRAM,
        CONTENT,
        BANNER,
        PODCAST_EPISODE,
        PODCAST_PROGRAM,
        BUTTON,
        RADIO_EPISODE,
        RADIO_PROGRAM,
        RADIO_FRAGMENT,
        SONG,
        UNKNOWN
    }

    /**
     * Companion members are called on the class itself, as Tile.injectDownloadAction(...), without
     * needing a tile instance.
     */
    companion object {
        // Returns the given actions with a download action for the given id appended.
        fun injectDownloadAction(
            id: String,
            actions: List<ActionItem>,
        ): List<ActionItem> {
            // `toMutableList` makes a new list, so the caller's list is left as it was. For
            // example, with two actions passed in, the input still holds two and the result holds
            // three.
            val updatedActions = actions.toMutableList()
            // No check is made for an existing download entry, so calling this twice appends two
            // of them. An empty input gives a list of exactly one item, and its Action.Download
            // carries the `id` argument.
            updatedActions.add(
                ActionItem(
                    "objectId",
                    "Download",
                    "Download",
                    false,
                    Icon(
                        Placement.LEFT,
                        "download",
                        "download",
                        null,
                        null,
                    ),
                    be.zaltator.vrtnu.data.models.Button.Mode.TRANSPARENT,
                    Action.Download(id),
                ),
            )
            // The mutable list is returned as the read-only List type, so callers get it without
            // the add methods.
            return updatedActions
        }
    }
}
