/*
 * Slimmer banner data with no brand, action, position or style; unlike Banner, title,
 * backgroundColor, textTheme and titleArt have no defaults.
 */
package be.zaltator.vrtnu.data.models

import app.model.Theme

data class BannerTV(
    val objectId: String,
    val title: String?,
    val accessibilityTitle: String? = null,

    val description: String?,

    val image: Image?,

    val actionItems: List<ActionItem>,

    val backgroundColor: String?,
    val textTheme: Theme?,
    val ebaTriggers: List<EbaTrigger>,
    val titleArt: Image?,
    val labelMeta: List<MetaData>? = null,
    val countDown: CountDown? = null
)
