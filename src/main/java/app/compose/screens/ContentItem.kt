/*
 * Models the kinds of tile a screen can show as one sealed family of immutable data classes, each
 * carrying the values its own tile needs. Every variant exposes id, objectId, title and actions
 * through the base's abstract members, so shared code can read them without knowing the variant. A
 * when expression over the base is checked by the compiler for exhaustiveness. A nested sealed
 * group adds description, imageUrl and primaryMeta for three variants, and as data classes all
 * instances compare by value and change only through copy.
 */
package app.compose.screens

import app.button.ButtonVariant
import app.model.item.ArtworkVariant
import app.model.item.Image2
import app.model.item.MetaData2
import app.model.item.PlayState
import app.model.item.ThemeMode
import ads.banner.BannerTileButton
import androidx.compose.ui.graphics.Color as ColorValue

/**
 * Adding a subclass makes every exhaustive when over ContentItem fail to compile until it handles
 * the new case, which surfaces branches that would otherwise be missed.
 */
sealed class ContentItem {
    abstract val id: String
    abstract val objectId: String
    /**
     * Actions take part in each subclass's generated equals and hashCode, so two tiles with
     * identical text but different actions compare unequal.
     */
    abstract val actions: TileActions
    abstract val title: String

    /**
     * None of the nineteen parameters has a default, so every value must be passed, with an
     * explicit null for the nullable ones. The simple name Video is also used by
     * MetaContentItem.Video, so qualify the reference where both could be meant.
     */
    data class Video(
        override val id: String,
        override val objectId: String,
        override val title: String,
        val imageContentDescription: String?,
        override val actions: TileActions,
        val isActive: Boolean,
        val isEpgVariant: Boolean,
        val playPause: PlayState?,
        val titleAddOn: String?,
        val description: String?,
        val labelMeta: List<MetaData2>?,
        val available: Boolean?,
        val completed: Boolean,
        val duration: String?,
        val progress: Float?,
        val metaDataTop: List<MetaData2>,
        val metaDataBottom: List<MetaData2>?,
        val accessibilityTitle: String?,
        val imageUrl: String?
    ) : ContentItem()

    data class Song(
        override val id: String,
        override val objectId: String,
        override val title: String,
        val imageContentDescription: String? = null,
        override val actions: TileActions,
        val formattedStartDate: String,
        val description: String,
        val active: Boolean,
        val imageUrl: String? = null
    ) : ContentItem()

    /**
     * This is the only variant holding a Compose Color, imported under the alias ColorValue. A
     * null backgroundColor is allowed, and textTheme is required alongside it; accessibilityTitle
     * is non-null here, unlike in Video.
     */
    data class Banner2(
        override val id: String,
        override val objectId: String,
        override val title: String,
        val imageContentDescription: String? = null,
        override val actions: TileActions,
        val image: Image2?,
        val brand: String?,
        val accessibilityTitle: String,
        val accessibilityLabel: String? = null,
        val subtitle: String? = null,
        val description: String?,
        val buttons: List<BannerTileButton>?,
        val hasAction: Boolean,
        val backgroundColor: ColorValue?,
        val textTheme: ThemeMode,
        val compactLayout: Boolean,
        val tileVariant: ArtworkVariant?,
        val labelMeta: List<MetaData2>?,
        val titleArtUrl: String?,
        val logoUrl: String?
    ) : ContentItem()

    data class Button2(
        override val id: String,
        override val objectId: String,
        override val title: String,
        val imageContentDescription: String? = null,
        override val actions: TileActions,
        val iconLeft: String?,
        val iconRight: String?,
        val buttonMode: ButtonVariant,
        val imageUrl: String?,
    ) : ContentItem()

    data class Channel2(
        override val id: String,
        override val objectId: String,
        override val title: String,
        val imageContentDescription: String?,
        override val actions: TileActions,
        val brand: String,
        val colorOnColorBrandLogo: String?,
        val monoBrandLogo: String?,
        val imageUrl: String? = null
    ) : ContentItem()

    /**
     * Available defaults to true rather than null, so a caller that omits it gets true. Primary
     * metadata may be left null, while secondary and tertiary lists must always be supplied.
     */
    data class Audio(
        override val id: String,
        override val objectId: String,
        override val title: String,
        val imageContentDescription: String? = null,
        override val actions: TileActions,
        val logoBrand: String?,
        val isActive: Boolean?,
        val playPause: PlayState? = null,
        val description: String?,
        val available: Boolean? = true,
        val primaryMetaData: List<MetaData2>? = null,
        val secondaryMetaData: List<MetaData2>,
        val tertiaryMetaData: List<MetaData2>,
        val brand: String?,
        val progress: Float?,
        val imageUrl: String?,
        val logoUrl: String?
    ) : ContentItem()

    data class AudioEpisode(
        override val id: String,
        override val objectId: String,
        override val title: String,
        val imageContentDescription: String? = null,
        override val actions: TileActions,
        val playPause: PlayState?,
        val description: String?,
        val available: Boolean?,
        val isActive: Boolean,
        val progress: Float?,
        val completed: Boolean,
        val metaDataTop: List<MetaData2>,
        val metaDataBottom: List<MetaData2>?,
        val titleNumberOfLines: Int,
        val imageUrl: String?,
    ) : ContentItem()

    /**
     * A single branch matching MetaContentItem covers Podcast, Radio and the nested Video
     * together, and can read description, imageUrl and primaryMeta without casting. Of these, only
     * primaryMeta is non-null in all three.
     */
    sealed class MetaContentItem : ContentItem() {
        abstract val description: String?
        abstract val imageUrl: String?
        abstract val primaryMeta: List<MetaData2>

        data class Podcast(
            override val id: String,
            override val objectId: String,
            override val title: String,
            val imageContentDescription: String? = null,
            override val actions: TileActions,
            override val description: String?,
            override val primaryMeta: List<MetaData2>,
            override val imageUrl: String?,
            val logoUrl: String? = null
        ) : MetaContentItem()

        // Radio lists description and primaryMeta first and defaults description to null, so its
        // positional order differs from its siblings. Named arguments avoid mismatched positions
        // when code builds several of these variants.
        data class Radio(
            override val description: String? = null,
            override val primaryMeta: List<MetaData2>,
            override val id: String,
            override val objectId: String,
            override val title: String,
            override val imageUrl: String?,
            val imageContentDescription: String? = null,
            override val actions: TileActions,
            val logoUrl: String? = null
        ) : MetaContentItem()

        // Write MetaContentItem.Video to select this class rather than the top-level Video, which
        // has the same simple name but different fields.
        data class Video(
            override val id: String,
            override val objectId: String,
            override val title: String,
            val imageContentDescription: String? = null,
            override val actions: TileActions,
            override val description: String?,
            override val primaryMeta: List<MetaData2>,
            override val imageUrl: String?,
            val accessibilityTitle: String?
        ) : MetaContentItem()
    }
}
