package actionbuttons

import app.common.GlobalActions
import app.common.ScreenEvent
import app.prefs.UserPreferences

/**
 * A list item was deleted through its action button (in the options menu): the menu is closed.
 * A page refresh that the answer asks for is sent by [DeleteListItemContinuation] itself.
 */
internal fun GlobalActions.listItemDelete(data: ListDeleteActionData) {
    emitEffect(ScreenEvent.CloseOptionsMenu)
}

/**
 * The in-app review's reset (ShowInAppReview's resetOnError): when the review could not be asked,
 * the "first favourite" mark is cleared so the review is offered again on a later favourite
 * (as PreferenceCallbacks kind 0 does).
 */
internal fun UserPreferences.rateCompleted() {
    preferences.edit().putBoolean("first_fav_action_reg", false).apply()
}
