package app.welcome

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.account.AccountRepository
import app.auth.AuthCache
import app.repository.AuthenticationRepository
import app.repository.ServiceHolder
import cw.e0_2

/**
 * Only sessionStore and analytics are kept as properties. The other arguments are
 * constructor-only.
 */
class AccountViewModel(
    serviceHolder: ServiceHolder,
    authenticationRepository: AuthenticationRepository,
    private val sessionStore: AccountRepository,
    scope: e0_2,
    private val analytics: AuthCache,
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
