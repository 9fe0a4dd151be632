/*
 * Maps each list item to its message id as its lazy-list key, ignoring the position.
 */
package app.chat.components

import chat2.Message

object ItemKeySelector : Function2<Int, Message, Any> {
    override fun invoke(index: Int, item: Message): Any {
        return item.id
    }
}
