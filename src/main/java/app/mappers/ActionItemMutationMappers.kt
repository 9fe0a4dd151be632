package app.mappers

import app.queries.SetFavoriteActionItemMutation
import app.queries.SetFinishActionItemMutation
import app.queries.SetListDeleteActionItemMutation
import app.queries.SetReceiveNotificationsActionItemMutation
import app.repository.KoinModuleLambda
import app.repository.MiscLambda
import app.repository.PluginLambda
import app.repository.SemanticsModuleLambda
import be.zaltator.vrtnu.data.models.ActionItem

/*
 * The action item that each action mutation returns, as the server changed it (favorite, finished,
 * deleted from a list, notifications on or off). The mappings are kind 0 of the merged lambda
 * holders of app.repository. A mutation answered without an action item, or with one the app
 * cannot show, failed.
 */

fun SetFavoriteActionItemMutation.Data.toActionItem(): ActionItem =
    checkNotNull(PluginLambda(0).invoke(this) as ActionItem?) { "setFavoriteActionItem returned no action item" }

fun SetFinishActionItemMutation.Data.toActionItem(): ActionItem =
    checkNotNull(SemanticsModuleLambda(0).invoke(this) as ActionItem?) { "setFinishActionItem returned no action item" }

fun SetListDeleteActionItemMutation.Data.toActionItem(): ActionItem =
    checkNotNull(MiscLambda(0).invoke(this) as ActionItem?) { "setListDeleteActionItem returned no action item" }

fun SetReceiveNotificationsActionItemMutation.Data.toActionItem(): ActionItem =
    checkNotNull(KoinModuleLambda(0).invoke(this) as ActionItem?) {
        "setReceiveNotificationsActionItem returned no action item"
    }
