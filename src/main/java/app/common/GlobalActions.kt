package app.common

import be.zaltator.vrtnu.data.models.Action
import app.account.AccountRepository
import app.mvi.MviViewModel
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
    private val repository: UserPreferences,
    private val authRepository: AccountRepository
) : MviViewModel<PendingAction, GlobalState> {

    private val coroutineScope = CoroutineScope(Dispatchers.Main.immediate + SupervisorJob())

    init {
        // State holder created with the initial state; its value is not used
        MutableStateFlow(GlobalState)
    }

    private val effectFlow = MutableSharedFlow<ScreenEvent>()
    val effectState = effectFlow.asSharedFlow()

    private var pendingLink: Action.Link? = null

    fun emitEffect(effect: ScreenEvent) {
        coroutineScope.launch {
            effectFlow.emit(effect)
        }
    }

    override fun onIntentSent(intent: PendingAction): Job =
        coroutineScope.launch {
            sendIntent(intent)
        }

}
