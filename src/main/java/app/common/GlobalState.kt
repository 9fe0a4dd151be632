package app.common

/**
 * The state of [GlobalActions]: the app-wide action bus keeps no state of its own (its pending
 * link lives on the bus), so there is one value.
 */
data object GlobalState
