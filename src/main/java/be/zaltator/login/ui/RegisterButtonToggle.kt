/*
 * Enables or disables the activity's buttonRegister to match each Boolean it receives.
 */
package be.zaltator.login.ui

internal class RegisterButtonToggle(private val activity: VrtRegisterActivity) :
    Function1<Boolean, Unit> {
    override fun invoke(enabled: Boolean) {
        activity.binding.buttonRegister.isEnabled = enabled
    }
}
