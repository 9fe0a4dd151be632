/*
 * Sets whether the activity's vrtloginButtonRequestreset button is enabled each time this Boolean
 * callback runs.
 */
package be.zaltator.login.ui

internal class ForgotPasswordButtonToggle(private val activity: VrtForgotPasswordActivity) :
    Function1<Boolean, Unit> {
    override fun invoke(enabled: Boolean) {
        activity.binding.vrtloginButtonRequestreset.isEnabled = enabled
    }
}
