/*
 * Sets up the social sign-in option on the account-conflict screen. It loads the provider list and
 * finds the one the conflicting account originally used. If that provider is enabled for Android,
 * it adds its button, and a tap links the accounts through that provider using the conflict's
 * registration token. Otherwise it hides the social controls, explains that linking is unsupported
 * for the conflict's e-mail, and shows a finish button.
 */
package app.login4

import android.view.View
import be.zaltator.login.core.model.Result
import be.zaltator.login.ui.VrtLinkSocialAccount
import app.login2.EnsureInitOrNullAction
import app.login2.LinkSocialToSocialCoroutine
import app.login2.ProvidersContinuation
import app.login2.VrtLogin

class SocialButtonSetup(
    private val conflict: Result.GigyaAccountsConflict,
    private val account: VrtLinkSocialAccount
) {

    suspend operator fun invoke() {
        val providers = VrtLogin.instance.ensureInit(
            ProvidersContinuation(false),
            EnsureInitOrNullAction()
        )

        // A null provider list, no matching id, or a match with enableAndroid false all fall
        // through to the unsupported branch.
        val socialProvider = providers?.firstOrNull { it.id == conflict.originalProvider }
        if (socialProvider != null && socialProvider.enableAndroid) {
            val container = account.binding.vrtloginSocialButton
            SocialButtons.addSocialButton(
                container,
                socialProvider
            ) {
                VrtLinkSocialAccount.startLinking(account, account.binding.vrtloginSocialButton) {
                    VrtLogin.instance.ensureInitForResult(
                        LinkSocialToSocialCoroutine(
                            conflict.originalProvider,
                            conflict.accountLinkRegistrationToken
                        )
                    )
                }
            }
        } else {
            val binding = account.binding
            // INVISIBLE rather than GONE keeps the space these views take in the layout.
            binding.vrtloginSocialButton.visibility = View.INVISIBLE
            binding.socialLoginHint.visibility = View.INVISIBLE
            binding.unsupportedText.visibility = View.VISIBLE
            // The conflict's e-mail fills the format argument of the unsupported-link message.
            val message: String = account.getString(R.string.vrtlogin_link_unsupported, conflict.email)
            binding.unsupportedText.text = message
            binding.finishButton.visibility = View.VISIBLE
            binding.finishButton.setOnClickListener(
                LinkSocialForgotPasswordFinishListener(account)
            )
        }
    }
}
