/*
 * Asks the auth repository to check a PIN, updates the view model's PIN state from the reply, and
 * returns whether the switch is allowed. A success goes to PinCodeSuccessCompletion on the main
 * thread and returns the server's allowed flag. Any other reply returns false, after either the
 * Idle reset through PinCodeResetCompletion or a state update based on the failure's throwable.
 */
package be.zaltator.vrtnu.profile

import be.zaltator.vrtnu.data.models.ApiResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import retrofit2.HttpException

/** Checks a PIN code and returns whether the profile switch is allowed. */
class PinCodeCheckCoroutine(
    private val viewModel: ProfileComposeViewModel,
    private val pinCode: String
) {
    suspend operator fun invoke(): Boolean =
        when (val response = viewModel.authRepository.checkPinCode(pinCode)) {
            is ApiResponse.Success -> {
                withContext(Dispatchers.Main) { PinCodeSuccessCompletion(response, viewModel)() }
                response.body.allowed
            }
            else -> {
                // Replies that are neither Success, Error nor NetworkError get the main-thread
                // Idle reset; only Error and NetworkError carry a throwable to inspect.
                if (response !is ApiResponse.Error && response !is ApiResponse.NetworkError) {
                    withContext(Dispatchers.Main) { PinCodeResetCompletion(viewModel)() }
                } else {
                    val throwable = when (response) {
                        is ApiResponse.Error -> response.throwable
                        is ApiResponse.NetworkError -> response.throwable
                        else -> null
                    }
                    if (throwable != null) {
                        if (throwable is HttpException) {
                            // HTTP 429 maps to TooManyAttempts (its message) and other HTTP codes to Idle;
                            // other throwables leave the error unchanged.
                            val error = if (throwable.code() == 429) PinState.TooManyAttempts() else PinState.Idle
                            viewModel.state.update { current ->
                                current.copy(pinCode = current.pinCode.copy(error = error))
                            }
                        }
                        // Runs for any non-null throwable, HTTP or not, so a non-HTTP failure only
                        // clears the checking flag.
                        viewModel.state.update { current ->
                            current.copy(pinCode = current.pinCode.copy(isChecking = false))
                        }
                    }
                }
                // Every non-success path reports the switch as not allowed.
                false
            }
        }
}
