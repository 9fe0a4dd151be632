package app.common

import app.model.BffBrand
import be.zaltator.vrtnu.common.model.ErrorInput
import be.zaltator.vrtnu.data.models.StartupNotification

interface ApplicationBinding {

    fun logout()

    /** Starts the main screen again; true skips profile selection there. */
    fun relaunch(restartPreviousScreen: Boolean)

    fun dismissLoading()

    fun showStartupNotification(notification: StartupNotification)

    fun navigateTo(brand: BffBrand?)

    fun openUrl(url: String)

    fun restart()

    fun setLoading(loading: Boolean)

    fun showError(errorInput: ErrorInput)

    /** The notification-permission onboarding is done ([done]): the start goes on past it. */
    fun setNotificationOnboardingDone(done: Boolean)
}
