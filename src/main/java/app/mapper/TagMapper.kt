package app.mapper

import app.graphql.Tag2
import be.zaltator.vrtnu.data.models.Tag

/**
 * Only the first logo's mono variant is used. It is null when logos is null or empty.
 */
fun Tag2.toTag(): Tag {
    return Tag(
        category = this.category,
        icon = this.icon,
        logo = this.logos?.firstOrNull()?.mono,
        name = this.name,
        title = this.title,
    )
}
