/*
 * Holds header data for a page; only the object id is required, and every other field may be null.
 */
package be.zaltator.vrtnu.data.models

import app.model.ContentType

data class PageHeader(
    val objectId: String,
    val contentType: ContentType?,
    val title: String?,
    val image: Image?,
    val primaryMetaData: List<MetaData>?,
    val metaData: List<MetaData>?,
    val tags: List<Tag>?,
    val actions: List<ActionItem>?,
)
