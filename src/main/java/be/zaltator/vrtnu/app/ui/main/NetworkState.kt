package be.zaltator.vrtnu.app.ui.main

/** Whether the device has a network with internet access. */
sealed class NetworkState {
    data object NetworkStateAvailable : NetworkState()

    data object NetworkStateLost : NetworkState()
}
