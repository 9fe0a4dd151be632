package be.zaltator.login.ui

import loginclient.LoginClient
import app.login2.RegisterContinuation

class RegisterSubmitCoroutine(
    private val activity: VrtRegisterActivity,
) {
    /**
     * Email is trimmed. Password is sent as typed, so whitespace counts.
     */
    suspend operator fun invoke(): Any? {
        val email = activity.binding.vrtloginEditEmail.text.toString().trim()
        val password = activity.binding.vrtloginEditPassword.text.toString()
        return LoginClient.ensureInitForResult(
            RegisterContinuation(email, password, null),
        )
    }
}
