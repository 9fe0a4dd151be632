package app.common

import be.zaltator.vrtnu.data.models.Action

/**
 * The action bus's intents under the name some screens build them by: each is a [PendingAction]
 * (GlobalIntent.HandleAction(action) = PendingAction.HandleAction(action)), handled by
 * [GlobalActions.handleIntent]. (A typealias cannot reach the nested classes, hence the object.)
 */
object GlobalIntent {
    @Suppress("FunctionName")
    fun HandleAction(action: Action): PendingAction = PendingAction.HandleAction(action)
}

/**
 * What a screen hands its actions to ([Navigator.onIntent]): the app-wide action bus, [GlobalActions].
 */
typealias Navigator = GlobalActions
