/*
 * Registers push data with a service chosen at construction. When primary is true it calls
 * registerPush on the primary API, otherwise it calls registerPushWithoutToken on the fallback
 * API.
 */
package app.repository

import be.zaltator.vrtnu.data.models.PushRegistrationData

internal class RegisterPushTokenAction(
    private val primary: Boolean,
    private val services: PushServices,
    private val registrationData: PushRegistrationData
) {
    suspend operator fun invoke() {
        if (primary) {
            services.primaryService.registerPush(registrationData)
        } else {
            services.fallbackService.registerPushWithoutToken(registrationData)
        }
    }
}
