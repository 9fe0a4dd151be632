/*
 * Sets up the password part of the account-conflict linking screen. Once login configuration
 * loads, it attaches a required-field check that runs on focus loss and on each text change and
 * reports to the shared form validator, then sets the link and forgot-password button handlers.
 * ConflictLinkAction links the account using the conflict's e-mail and token plus the typed
 * password.
 */
package app.login4

import app.login2.EnsureInitOrNullAction
import app.login2.LinkSiteToSocialCoroutine
import app.login2.RulesConfigContinuation
import app.login2.VrtLogin
import app.ui.login.FocusLostListener
import app.ui.login.TextChangedWatcher
import app.validation.NotBlankValidator
import app.validation.TextChangeValidator
import app.validation.ValidationRunnable
import be.zaltator.login.core.model.Result
import be.zaltator.login.ui.VrtLinkSocialAccount

class EmailPasswordFormSetup(
    private val conflict: Result.GigyaAccountsConflict,
    private val account: VrtLinkSocialAccount
) {

    /**
     * Must run after the binding exists; if initialization yields null it returns before any
     * listener is attached, leaving the field unchecked and both buttons without handlers.
     */
    suspend operator fun invoke() {
        val config = VrtLogin.instance.ensureInit(
            RulesConfigContinuation(),
            EnsureInitOrNullAction()
        ) ?: return
        config.passwordRules.minLength
        val binding = account.binding
        val contentLayout = binding.vrtloginInputPassword
        val editText = binding.vrtloginEditPassword
        // Each pair is a check on the text and the string resource shown when it fails; here only
        // a non-blank check is used.
        val validators = arrayOf<Pair<(CharSequence) -> Boolean, Int?>>(
            NotBlankValidator::required to R.string.vrtlogin_error_required
        )
        // Both validation paths report through this same callback, so the form's overall state
        // reflects either trigger.
        val updateState = account.formValidator::update
        val validationRunnable = ValidationRunnable(
            editText,
            contentLayout,
            null,
            updateState,
            validators
        )
        editText.onFocusChangeListener = FocusLostListener(validationRunnable)
        editText.addTextChangedListener(
            TextChangedWatcher(
                TextChangeValidator(
                    contentLayout,
                    validators,
                    updateState
                )
            )
        )

        binding.vrtloginButtonEmailpass.setOnClickListener(
            AccountsConflictClickListener(account, conflict)
        )

        binding.forgotPasswordButton.setOnClickListener(
            LinkSocialForgotPasswordListener(account)
        )
    }

    /**
     * Links the conflicting account using the entered e-mail address and password.
     */
    class ConflictLinkAction(
        private val conflict: Result.GigyaAccountsConflict,
        private val account: VrtLinkSocialAccount
    ) : suspend () -> Result {

        override suspend operator fun invoke(): Result {
            val email = conflict.email
            // Read when the action runs, not when it is built, so it takes whatever password is in
            // the field at that moment.
            val password = account.binding.vrtloginEditPassword.text.toString()
            val accountLinkRegistrationToken = conflict.accountLinkRegistrationToken
            return VrtLogin.instance.ensureInitForResult(
                LinkSiteToSocialCoroutine(email, password, accountLinkRegistrationToken)
            )
        }
    }
}
