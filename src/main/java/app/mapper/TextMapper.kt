/*
 * Copies a text component's object id, title and text unchanged into the model's Text and wraps it
 * as a page component.
 */
package app.mapper

import app.graphql.TextComponent
import be.zaltator.vrtnu.data.models.DynamicPageComponent
import be.zaltator.vrtnu.data.models.Text

fun TextComponent.toText(): DynamicPageComponent.Text {
    return DynamicPageComponent.Text(
        data = Text(
            objectId = this.objectId,
            title = this.title,
            text = this.text,
        ),
    )
}
