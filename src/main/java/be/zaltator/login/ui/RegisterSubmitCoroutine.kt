/*
 * Reads the register form's trimmed email and raw password and returns the Result of
 * VrtLogin.ensureInitForResult for a RegisterContinuation built from them.
 */
package be.zaltator.login.ui

import app.login2.VrtLogin
import be.zaltator.login.core.model.Result
import app.login2.RegisterContinuation

class RegisterSubmitCoroutine(
    private val activity: VrtRegisterActivity,
) : suspend () -> Result {
    override suspend operator fun invoke(): Result {
        val email = activity.binding.vrtloginEditEmail.text.toString().trim()
        val password = activity.binding.vrtloginEditPassword.text.toString()
        return VrtLogin.ensureInitForResult(
            RegisterContinuation(email, password),
        )
    }
}
