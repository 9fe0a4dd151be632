/*
 * Models every outcome of the login flow as one parcelable sealed hierarchy, so results can be
 * written to an Android Parcel and handled with exhaustive when branches. Companion invoke
 * operators turn raw Gigya accounts, Gigya errors and VRT login responses into these variants.
 * Where required data is absent, those factories return GeneralFailure with a typed exception
 * rather than throwing. GeneralFailure.causedLogout then reads that exception type to tell callers
 * whether a fresh login is needed.
 */
package be.zaltator.login.core.model

import android.os.Parcelable

import be.zaltator.login.userservices.model.CurrentProfile
import be.zaltator.login.userservices.model.UserInfo
import be.zaltator.login.userservices.model.VrtLoginResult
import be.zaltator.login.userservices.model.VrtTokens

import com.gigya.android.sdk.account.models.GigyaAccount
import com.gigya.android.sdk.network.GigyaError
import com.google.gson.Gson

import kotlinx.parcelize.Parcelize

sealed class Result : Parcelable {

    /**
     * Generic success of non-login operation
     */
    @Parcelize
    data object GeneralSuccess : Result()

    /**
     * Generic failure of an operation
     */
    @Parcelize
    data class GeneralFailure(val exception: Exception) : Result() {

        /**
         * Checks if login must be redone for client to be authenticated
         */
        val causedLogout: Boolean
            get() = exception is MissingTokensException ||
                    exception is InvalidTokensException ||
                    exception is LoginRequiredException
    }

    /**
     * User canceled the interaction
     */
    @Parcelize
    data object UserCanceled : Result()

    /**
     * Gigya login was successful
     */
    @Parcelize
    data class GigyaLoginSuccess(val gigyaTokens: GigyaTokens) : Result() {

        companion object {

            /**
             * Checks uid, then signature, then timestamp; the first missing value yields a failure
             * naming it. The return type is Result, so callers must branch rather than assume
             * success.
             */
            operator fun invoke(account: GigyaAccount?): Result {
                // A null account short-circuits here, so it reports as a missing UID.
                val uid = account?.uid
                if (uid == null) {
                    return GeneralFailure(AuthenticationException("Gigya login success is missing required UID token"))
                }
                val uidSignature = account.uidSignature
                if (uidSignature == null) {
                    return GeneralFailure(AuthenticationException("Gigya login success is missing required UID signature"))
                }
                val uidSignatureTimestamp = account.signatureTimestamp
                if (uidSignatureTimestamp == null) {
                    return GeneralFailure(AuthenticationException("Gigya login success is missing required UID signature timestamp"))
                }
                // The timestamp is converted with toLong before being stored in GigyaTokens.
                return GigyaLoginSuccess(GigyaTokens(uid, uidSignature, uidSignatureTimestamp.toLong()))
            }
        }
    }

    /**
     * Conflicting accounts found in Gigya
     */
    @Parcelize
    data class GigyaAccountsConflict(
        val email: String,
        val originalProvider: String,
        val accountLinkRegistrationToken: String,
    ) : Result() {

        /**
         * It is one of the social login providers
         */
        val isSocialAccountConflict: Boolean
            get() = originalProvider != "site"
    }

    /**
     * Gigya call failed
     */
    @Parcelize
    data class GigyaFailure(val gigyaError: String, val gigyaErrorCode: Int, val gigyaValidationCodes: List<Int>) : Result() {

        /**
         * Invoked when Gigya call fails. Tries to extract more error information.
         */
        companion object {
            operator fun invoke(error: GigyaError): GigyaFailure {
                // Parses the raw error JSON only to pull out validation codes, while the untouched
                // JSON string is kept as gigyaError.
                val details = Gson().fromJson(error.data, GigyaErrorDetails::class.java)
                // When validationErrors is absent, the code list is empty rather than null.
                return GigyaFailure(error.data, error.errorCode, details.validationErrors?.map { it.errorCode } ?: emptyList())
            }
        }
    }

    /**
     * Login in VRT API was successful
     */
    @Parcelize
    data class LoginComplete(val tokens: VrtTokens, val userInfo: UserInfo?, val currentProfile: CurrentProfile?) : Result() {

        /**
         * Maps the VRT login response to a result
         */
        companion object {

            operator fun invoke(vrtLoginResult: VrtLoginResult): Result {
                // A null success flag is treated as failure, just like false.
                if (vrtLoginResult.success != true) {
                    return when {
                        // The quoted-substring check runs before the exact matches, so a
                        // JSON-style body such as {"error":"invalid_token"} still maps to
                        // InvalidTokensException. Invalid_token and login_required produce
                        // causedLogout true, while interaction_required does not. Any other error
                        // falls through to AuthenticationException carrying errorDescription.
                        vrtLoginResult.error?.contains("\"invalid_token\"") == true -> GeneralFailure(InvalidTokensException())
                        else -> when (vrtLoginResult.error) {
                            "invalid_token" -> GeneralFailure(InvalidTokensException())
                            "interaction_required" -> GeneralFailure(InteractionRequiredException())
                            "login_required" -> GeneralFailure(LoginRequiredException())
                            else -> GeneralFailure(AuthenticationException(vrtLoginResult.errorDescription))
                        }
                    }
                }
                val tokens = vrtLoginResult.tokens
                // Success with no token set or no access token becomes MissingTokensException,
                // which also counts as causedLogout. By contrast, userInfo and currentProfile may
                // be null and are passed through unchecked.
                if (tokens == null || tokens.accessToken == null) {
                    return GeneralFailure(MissingTokensException())
                }
                return LoginComplete(
                    tokens,
                    vrtLoginResult.userInfo,
                    vrtLoginResult.currentProfile,
                )
            }
        }
    }
}
