package be.zaltator.vrtnu.profile

import app.common.GlobalActions
import app.common.PendingAction
import app.model.PageType
import be.zaltator.vrtnu.data.models.Action
import be.zaltator.vrtnu.data.models.StaticLinks

/*
 * The profile pages' web links, opened outside the app (as the notification settings' newsletter
 * link): the account's profile site, its kids-profile page and the help pages.
 */

private fun GlobalActions.openExternal(link: StaticLinks) =
    handleIntent(PendingAction.HandleAction(Action.Link(link.link, PageType.EXTERNAL)))

/** The account's profile site (name, e-mail, PIN code ...). */
fun GlobalActions.openProfilePreferences() { openExternal(StaticLinks.PROFILE_PREFERENCES) }

/** The profile site's kids-profile page (add or edit kids' profiles). */
fun GlobalActions.openKidProfilesPreferences() { openExternal(StaticLinks.EDIT_KIDS_PROFILE) }

/** The help pages. */
fun GlobalActions.openHelp() { openExternal(StaticLinks.HELP) }

/** A forgotten PIN code is set anew on the account's profile site (a decision: no own link exists). */
fun GlobalActions.openForgotPinCode() { openExternal(StaticLinks.PROFILE_PREFERENCES) }
