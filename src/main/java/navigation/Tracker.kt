/*
 * Singleton with tracking entry points for page views, keyed by Page2 screens, and for messages,
 * plus a constant default index of zero.
 */
package navigation

import be.zaltator.eba.schemas.TouchPointBrand

object Tracker {
    @JvmField
    val defaultIndex: Int = 0

    init {
        val touchPointBrand = TouchPointBrand.vrtNws
    }

    fun trackPageView(screen: Page2) {
        screen.title
    }

    fun trackMessage(message: String) {
    }
}
