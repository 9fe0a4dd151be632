/*
 * Models a list of tiles in three shapes that share the same list fields. Static holds its tiles
 * directly, Paginated holds one cursor-based page of edges, and Lazy holds only the shared fields.
 * PagingData carries pagination data but is not a TileList.
 */
package be.zaltator.vrtnu.data.models

import kotlinx.collections.immutable.ImmutableList as AdSlot

/**
 * Because the class is sealed, a `when` over TileList covers every case with the Static, Paginated
 * and Lazy branches alone.
 */
sealed class TileList {
    abstract val listId: String
    abstract val objectId: String
    abstract val bannerSize: BannerSectionSize?
    abstract val displayType: DisplayType?
    abstract val ebaBaseData: String?
    abstract val ebaTriggers: List<EbaTrigger>
    abstract val title: String?

    enum class DisplayType { LIST, STACKED, SLIDER, HORIZONTAL, GRID, UNKNOWN }
    enum class BannerSectionSize { XS, SM, MD, LG, XL }
    enum class BannerPosition {
        TOP,
        LEFT,
        NORMAL
    }
    enum class ContentType {
        PROGRAM, EPISODE, LOGO, BANNER, PODCAST_EPISODE, PODCAST_PROGRAM, LIVESTREAM,
        BUTTON, CHAPTERS, RADIO_EPISODE, RADIO_PROGRAM, RADIO_FRAGMENT, SONG, UNKNOWN
    }

    /**
     * Both cursors and both page flags are nullable, so code reading a page must handle boundaries
     * that are unknown.
     */
    data class Pagination(
        val items: AdSlot<Edge>,
        val startCursor: String?,
        val endCursor: String?,
        val hasNextPage: Boolean?,
        val hasPreviousPage: Boolean?,
    ) {
        /**
         * Each edge pairs exactly one tile with its own cursor string.
         */
        data class Edge(val cursor: String, val tile: Tile)
    }

    /**
     * iconString is private but sits in the primary constructor, so it still counts in equals,
     * hashCode and copy.
     */
    data class Sort(
        val listId: String,
        val title: String?,
        val order: Order,
        private val iconString: String? = null,
    ) {
        enum class Order {
            ASCENDING,
            DESCENDING,
            UNKNOWN
        }
    }

    /**
     * bannerSize and sort default to null, so callers can leave them out.
     */
    data class Static(
        override val listId: String,
        override val objectId: String,
        override val bannerSize: BannerSectionSize? = null,
        override val displayType: DisplayType?,
        override val ebaBaseData: String?,
        override val ebaTriggers: List<EbaTrigger>,
        override val title: String?,
        val actionItems: List<ActionItem>?,
        val banner: Banner?,
        val contentType: ContentType?,
        val items: AdSlot<Tile>,
        val sort: Sort? = null,
        val tileVariant: TileVariant?,
    ) : TileList()

    /**
     * Unlike the TileList subtypes, this has no objectId, title, banner or eba fields.
     */
    data class PagingData(
        val listId: String,
        val contentType: ContentType?,
        val displayType: DisplayType?,
        val sort: Sort? = null,
        val actionItems: List<ActionItem>?,
        val pagination: Pagination
    )

    data class Paginated(
        override val listId: String,
        override val objectId: String,
        override val bannerSize: BannerSectionSize? = null,
        override val displayType: DisplayType?,
        override val ebaBaseData: String?,
        override val ebaTriggers: List<EbaTrigger>,
        override val title: String?,
        val actionItems: List<ActionItem>?,
        val banner: Banner?,
        val contentType: ContentType?,
        val pagination: Pagination,
        val sort: Sort? = null,
        val tileVariant: TileVariant?,
    ) : TileList()

    /**
     * Lacks items, pagination, banner and contentType, so it carries only the shared fields.
     */
    data class Lazy(
        override val listId: String,
        override val objectId: String,
        override val bannerSize: BannerSectionSize? = null,
        override val displayType: DisplayType?,
        override val ebaBaseData: String?,
        override val ebaTriggers: List<EbaTrigger>,
        override val title: String?
    ) : TileList()
}
