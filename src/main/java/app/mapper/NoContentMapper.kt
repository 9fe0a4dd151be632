package app.mapper

import app.graphql.NoContent2
import be.zaltator.vrtnu.data.models.DynamicPageComponent
import be.zaltator.vrtnu.data.models.NoContent

fun NoContent2.toNoContent() : DynamicPageComponent.NoContent {
    // Missing action items give an empty list, unmappable ones are dropped; objectId becomes uuid.
    val model = NoContent(
        title = title,
        buttonTitle = buttonTitle,
        mainImage = mainImage?.templateUrl,
        backgroundImage = backgroundImage?.templateUrl,
        actions = actionItems
            ?.map { it.actionItem }
            ?.mapNotNull { it.toActionItem() }
            ?: listOf(),
        uuid = objectId
    )
    return DynamicPageComponent.NoContent(
        data = model
    )
}
