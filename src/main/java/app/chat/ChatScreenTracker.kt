/*
 * Reports the chat screen to the event tracker. trackPageView sends a ChatStart event with a Page
 * context built from the fixed page name, both brands and the optional session id. As a context
 * plugin, transform appends a fresh ChatStart to every payload chain it is given.
 */
package app.chat

import app.tracking.ContextPlugin
import app.tracking.EventTracker
import app.tracking.PayloadHolder
import be.zaltator.eba.schemas.ChatStart
import be.zaltator.eba.schemas.ContentBrand
import be.zaltator.eba.schemas.Page
import be.zaltator.eba.schemas.TouchPointBrand

class ChatScreenTracker(
    private val tracker: EventTracker,
    private val sessionId: String?,
    private val touchPointBrand: TouchPointBrand,
    private val contentBrand: ContentBrand,
) : ContextPlugin() {

    private val pageName = "ChatScreen"
    /**
     * Set before sending, so only the first trackPageView call on an instance sends anything.
     */
    private var sent = false

    override fun transform(chain: PayloadHolder): PayloadHolder {
        return chain + listOf(ChatStart())
    }

    fun trackPageView() {
        if (sent) return
        sent = true
        val page =
            Page.fromUri(
                pageName,
                touchPointBrand,
                contentBrand,
                sessionId,
            )
        tracker.send(ChatStart(), listOf(page))
    }
}
