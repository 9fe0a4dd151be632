/*
 * Enables or disables the account's vrtloginButtonEmailpass button to match the Boolean passed
 * when invoked.
 */
package be.zaltator.login.ui

internal class LinkSocialAccountButtonToggle(private val account: VrtLinkSocialAccount) :
    Function1<Boolean, Unit> {
    override fun invoke(enabled: Boolean) {
        account.binding.vrtloginButtonEmailpass.isEnabled = enabled
    }
}
