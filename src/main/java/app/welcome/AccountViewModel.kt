package app.welcome

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.account.AccountRepository
import app.auth.AuthCache
import app.repository.AuthenticationRepository
import app.repository.ServiceHolder
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Only accountRepository and authCache are kept as properties. The other arguments are
 * constructor-only.
 */
class AccountViewModel(
    serviceHolder: ServiceHolder,
    authenticationRepository: AuthenticationRepository,
    private val accountRepository: AccountRepository,
    dispatcherProvider: CoroutineDispatcher,
    private val authCache: AuthCache,
) : ViewModel() {

    init {
        // These holders are created but not kept.
        MutableLiveData<Any?>()
        MutableLiveData<Any?>()
        MutableLiveData<Any?>()
        MutableLiveData<Any?>()
        MutableLiveData<Any?>()
    }
}
