/*
 * Wraps a NoContent2 in a DynamicPageComponent.NoContent, keeping only the template URLs of its
 * images.
 */
package app.mapper

import app.mapper.ActionItemMapper.toActionItem

import app.graphql.NoContent2
import be.zaltator.vrtnu.data.models.DynamicPageComponent
import be.zaltator.vrtnu.data.models.NoContent

/**
 * A null main or background image yields a null URL, while the title, the text and objectId are
 * copied as they are.
 */
fun NoContent2.toNoContent() : DynamicPageComponent.NoContent {
    // Missing action items give an empty list, unmappable ones are dropped.
    val model = NoContent(
        title = title,
        text = text,
        mainImage = mainImage?.templateUrl,
        backgroundImage = backgroundImage?.templateUrl,
        actionItems = actionItems
            ?.map { it.actionItem }
            ?.mapNotNull { it.toActionItem() }
            ?: listOf(),
        objectId = objectId
    )
    return DynamicPageComponent.NoContent(
        data = model
    )
}
