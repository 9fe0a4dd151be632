/*
 * Immutable banner data: text, images, brand logos, action items, colours, label metadata and
 * countdown. Only objectId, description, image, brandLogos, position, actionItems and ebaTriggers
 * lack defaults, so callers must pass them.
 */
package be.zaltator.vrtnu.data.models

import app.model.Theme

data class Banner(
    val objectId: String,
    val title: String? = null,
    val accessibilityTitle: String? = null,

    val description: String?,

    val image: Image?,
    val brand: String? = null,
    val brandLogos: List<BrandLogo.Mono>,
    val action: Action? = null,

    val position: Position,

    val actionItems: List<ActionItem>,

    val backgroundColor: String? = null,
    val textTheme: Theme? = null,
    val compactLayout: Boolean = false,
    val style: Style? = null,
    val ebaTriggers: List<EbaTrigger>,

    val titleArt: Image? = null,
    val tileVariant: TileVariant? = null,
    val labelMeta: List<MetaData>? = null,
    val countDown: CountDown? = null
) {
    enum class Position {
        TOP, LEFT, NORMAL
    }

    /**
     * Style is nullable on Banner, so an absent style is null, which is distinct from UNKNOWN.
     */
    enum class Style {
        HERO,
        CONTEXT_BANNER,
        EXPANDED,
        UNKNOWN
    }
}
