/*
 * Wraps a chat's id and title in a dynamic page chat component.
 */
package app.mapper

import app.graphql.Chat2
import be.zaltator.vrtnu.data.models.Chat
import be.zaltator.vrtnu.data.models.DynamicPageComponent

fun Chat2.toChat(): DynamicPageComponent.Chat = DynamicPageComponent.Chat(
    Chat(id = chatId, title = title)
)
