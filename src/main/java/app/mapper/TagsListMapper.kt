/*
 * Wraps a titled list of tags as a page component.
 */
package app.mapper

import app.graphql.TagsList2
import be.zaltator.vrtnu.data.models.DynamicPageComponent
import be.zaltator.vrtnu.data.models.TagsList

fun TagsList2.toTagsList(): DynamicPageComponent.TagsList {
    // A null tag list becomes an empty list; null entries and entries without a tag are dropped.
    val tags = this.tags?.mapNotNull { it?.tag?.toTag() } ?: emptyList()
    return DynamicPageComponent.TagsList(
        data = TagsList(
            title = this.title,
            items = tags,
        ),
    )
}
