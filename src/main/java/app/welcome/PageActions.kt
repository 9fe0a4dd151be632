/*
 * Wraps one deferred action as a no-argument function. The kind decides how target is cast and
 * used, so a target of the wrong type throws ClassCastException only when invoke runs. Kinds 0 to
 * 3 perform a side effect and return Unit; any other kind returns text.
 */
package app.welcome

import androidx.navigation.NavHostController
import app.compose.screens.ContentItem
import app.web.WebLink
import be.zaltator.vrtnu.player.MediaServiceErrorActivity
import wv.p_2

// Each kind expects a different type of target.
class PageActions(private val target: Any, private val kind: Int) : Function0<Any> {
    override fun invoke(): Any {
        when (kind) {
            0 -> {
                (target as NavHostController).navigate(WelcomePage.WELCOME_ADULT.page)
                return Unit
            }

            1 -> {
                (target as MediaServiceErrorActivity).launchLogin(true)
                return Unit
            }

            2 -> {
                val video = target as ContentItem.Video
                // A video with no onClick handler makes this kind do nothing.
                val onClick: ((ContentItem) -> Unit)? = video.actions.onClick
                onClick?.invoke(video)
                return Unit
            }

            3 -> {
                (target as Function0<*>).invoke()
                return Unit
            }

            else -> {
                val rawValue: String = (target as WebLink).url
                // An N result of -1 makes index 0, which returns an empty string. A result of 3
                // gives index 4, and the text from position 4 onward is returned.
                val index: Int = p_2.N(rawValue, '#', 0, false, 6) + 1
                return if (index == 0) "" else rawValue.substring(index)
            }
        }
    }
}
