package app.common

import app.model.BffBrand
import be.zaltator.vrtnu.common.model.ErrorInput
import be.zaltator.vrtnu.data.models.StartupNotification

interface ApplicationBinding {

    fun logout()

    fun dismissLoading()

    fun showStartupNotification(notification: StartupNotification)

    fun navigateTo(brand: BffBrand)

    fun openUrl(url: String)

    fun restart()

    fun setLoading(loading: Boolean)

    fun showError(errorInput: ErrorInput)
}
