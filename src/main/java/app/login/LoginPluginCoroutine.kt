/*
 * Keeps the plugin's child flag and subject in step with login, starting from the init result. A
 * result that is not LoginComplete maps to (false, null). Repeated pairs are dropped, so the
 * fields change only when the pair changes.
 */
package app.login

import app.login2.LoginManager
import be.zaltator.login.core.model.Result
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart

internal suspend fun LoginPlugin.loginPluginCoroutine() {
    LoginManager
        .loginEvents
        .asFlow()
        .distinctUntilChanged()
        .onStart {
            // Start with the result of initialising the login.
            emit(LoginManager.ensureInitForResult(alsoListenToLogout = false) as? Result.LoginComplete)
        }
        .map {
            val sub = it?.currentProfile?.sub
            // A subprofile whose sub matches the current profile marks a child and supplies its
            // own marketing id.
            val child = it?.userInfo?.subprofiles?.values?.firstOrNull { it.sub == sub }

            (child != null) to (child?.marketingId ?: it?.userInfo?.marketingId)
        }
        .distinctUntilChanged()
        .collect {
            child = it.first
            subject = it.second
        }
}
