package app.common

import be.zaltator.vrtnu.data.models.Action
import app.account.AccountRepository
import app.prefs.UserPreferences
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class GlobalActions(
    val repository: UserPreferences,
    val authRepository: AccountRepository
) {

    val coroutineScope = CoroutineScope(Dispatchers.Main.immediate + SupervisorJob())

    init {
        // State holder created with the initial state; its value is not used
        MutableStateFlow(GlobalState)
    }

    private val effectFlow = MutableSharedFlow<ScreenEvent>()
    val effectState = effectFlow.asSharedFlow()

    var pendingLink: Action.Link? = null

    fun emitEffect(effect: ScreenEvent) {
        coroutineScope.launch {
            effectFlow.emit(effect)
        }
    }

    /** Handles [intent] on the bus's own scope; effects go out on [effectState]. */
    fun handleIntent(intent: PendingAction): Job =
        coroutineScope.launch {
            SendIntentContinuation(intent, this@GlobalActions).invoke()
        }

    /** The name the navigation's pill handler calls [handleIntent] by. */
    fun dispatch(intent: PendingAction): Job = handleIntent(intent)

    /** The name screens holding the bus as a [Navigator] call [handleIntent] by. */
    fun onIntent(intent: PendingAction): Job = handleIntent(intent)

}
