package be.zaltator.vrtnu.profile

import app.api.apiGet
import app.repository.AuthenticationRepository
import be.zaltator.vrtnu.data.models.ApiResponse
import be.zaltator.vrtnu.data.models.PinCodeRequestBody
import be.zaltator.vrtnu.data.models.ProfileSwitchInfo

// The profile switch calls as the profile flows make them: the SSO service's answer wrapped in an
// ApiResponse (network and HTTP failures become NetworkError, anything else Error).

/** Asks whether the account may switch profiles without a PIN (allowed = false: PIN needed). */
suspend fun AuthenticationRepository.getProfileSwitchInfo(): ApiResponse<ProfileSwitchInfo> =
    apiGet { api.switchProfile() }

/** Sends the entered PIN; allowed tells whether it was accepted. */
suspend fun AuthenticationRepository.checkPinCode(pinCode: String): ApiResponse<ProfileSwitchInfo> =
    apiGet { api.switchProfileWithPin(PinCodeRequestBody(pinCode)) }
