package app.common

import be.zaltator.vrtnu.data.models.Action
import be.zaltator.vrtnu.data.models.StaticLinks
import app.model.PageType

/**
 * Handles the "add child profile" client-driven action.
 */
class KidsProfileCheckContinuation(
    private val actions: GlobalActions
) {
    suspend operator fun invoke() {
        // When a kids profile must be created first, the external create page opens (signed in,
        // outside the app); otherwise kid login launches with no pending link.
        if (actions.authRepository.shouldCreateKidsProfile()) {
            actions.emitEffect(ScreenEvent.RunLinkAction(
                Action.Link(
                    link = StaticLinks.CREATE_KIDS_PROFILE.link,
                    pageType = PageType.EXTERNAL,
                    passUserIdentity = true,
                    openExternally = true
                )
            ))
        } else {
            actions.emitEffect(ScreenEvent.LaunchCreateKidLoginActivity(null))
        }
    }
}
